package unnamed;

import android.view.View;

import dy.job.UserWalletFragmentActivity;

public class DialogCancelClickListener13
  implements View.OnClickListener
{
  final UserWalletFragmentActivity activity;
  
  public DialogCancelClickListener13(UserWalletFragmentActivity paramUserWalletFragmentActivity)
  {
    this.activity = paramUserWalletFragmentActivity;
  }
  
  public void onClick(View paramView)
  {
    UserWalletFragmentActivity.getWithdrawDialog(this.activity).cancel();
  }
}
