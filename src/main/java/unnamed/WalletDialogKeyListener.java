/*
 * Key listener for a dialog of the wallet activity: the back key (code 4, KeyEvent.KEYCODE_BACK)
 * cancels the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import dy.job.UserWalletFragmentActivity;

public class WalletDialogKeyListener
  implements DialogInterface.OnKeyListener
{
  final UserWalletFragmentActivity activity;
  
  public WalletDialogKeyListener(UserWalletFragmentActivity paramUserWalletFragmentActivity)
  {
    this.activity = paramUserWalletFragmentActivity;
  }
  
  public boolean onKey(DialogInterface paramDialogInterface, int paramInt, KeyEvent paramKeyEvent)
  {
    if (paramInt == 4) {
      paramDialogInterface.cancel();
    }
    // Every key, back or not, is reported as handled, so none reaches the dialog's own key
    // handling.
    return true;
  }
}
