/*
 * Cancels the activity's withdraw dialog on click. The dialog is looked up through
 * UserWalletFragmentActivity's static accessor each time, so it acts on whichever dialog the
 * activity holds then.
 */
package unnamed;

import android.view.View;

import dy.job.UserWalletFragmentActivity;

public class WalletDialogCancelClickListener
  implements View.OnClickListener
{
  final UserWalletFragmentActivity activity;
  
  public WalletDialogCancelClickListener(UserWalletFragmentActivity paramUserWalletFragmentActivity)
  {
    this.activity = paramUserWalletFragmentActivity;
  }
  
  public void onClick(View paramView)
  {
    UserWalletFragmentActivity.getWithdrawDialog(this.activity).cancel();
  }
}
