package unnamed;

import android.view.View;

import dy.job.UserWalletFragmentActivity;

public class CloseClickListener3
  implements View.OnClickListener
{
  final UserWalletFragmentActivity activity;
  
  public CloseClickListener3(UserWalletFragmentActivity paramUserWalletFragmentActivity)
  {
    this.activity = paramUserWalletFragmentActivity;
  }
  
  public void onClick(View paramView)
  {
    this.activity.finish();
  }
}
