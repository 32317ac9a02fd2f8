/*
 * Finishes the wallet activity it was built with when the view it is set on is clicked.
 */
package unnamed;

import android.view.View;

import dy.job.UserWalletFragmentActivity;

public class WalletCloseClickListener
  implements View.OnClickListener
{
  final UserWalletFragmentActivity activity;
  
  public WalletCloseClickListener(UserWalletFragmentActivity paramUserWalletFragmentActivity)
  {
    this.activity = paramUserWalletFragmentActivity;
  }
  
  public void onClick(View paramView)
  {
    this.activity.finish();
  }
}
