/*
 * Dialog key listener: the back key (code 4) cancels the dialog. Every key, back or not, is
 * reported as consumed, so none reaches the dialog's default key handling.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import dy.dz.MoreSelectActivity;

public class DialogBackKeyListener
  implements DialogInterface.OnKeyListener
{
  final MoreSelectActivity activity;

  public DialogBackKeyListener(MoreSelectActivity paramMoreSelectActivity)
  {
    this.activity = paramMoreSelectActivity;
  }

  @Override
  public boolean onKey(DialogInterface paramDialogInterface, int paramInt, KeyEvent paramKeyEvent)
  {
    if (paramInt == 4)
      paramDialogInterface.cancel();
    return true;
  }
}
