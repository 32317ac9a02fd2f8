/*
 * On click, reads the wallet total stored by the wallet handler. Above 99.99 it opens the bank
 * transfer screen for a result with request code 20; otherwise it shows the activity's withdraw
 * dialog.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.job.SaveToBankActivity;
import dy.job.UserWalletFragmentActivity;

public class WithdrawClickListener
  implements View.OnClickListener
{
  final UserWalletFragmentActivity activity;
  
  public WithdrawClickListener(UserWalletFragmentActivity paramUserWalletFragmentActivity)
  {
    this.activity = paramUserWalletFragmentActivity;
  }
  
  public void onClick(View paramView)
  {
    // The test is strict: a total of 100.0 opens the screen, while exactly 99.99 falls through to
    // the dialog.
    if (UserWalletFragmentActivity.getWalletResp(this.activity).list.total > 99.99D)
    {
      Intent localIntent = new Intent(this.activity, SaveToBankActivity.class);
      this.activity.startActivityForResult(localIntent, 20);
      return;
    }
    UserWalletFragmentActivity.showWithdrawDialog(this.activity);
  }
}
