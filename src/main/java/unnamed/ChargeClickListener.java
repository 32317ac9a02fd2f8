/*
 * On click, opens the charge screen from the wallet screen. The wallet screen is left running, so
 * pressing back returns to it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.job.ChargeCallFragmentActivity;
import dy.job.UserWalletFragmentActivity;

public class ChargeClickListener
  implements View.OnClickListener
{
  final UserWalletFragmentActivity activity;
  
  public ChargeClickListener(UserWalletFragmentActivity paramUserWalletFragmentActivity)
  {
    this.activity = paramUserWalletFragmentActivity;
  }
  
  public void onClick(View paramView)
  {
    Intent localIntent = new Intent(this.activity, ChargeCallFragmentActivity.class);
    this.activity.startActivity(localIntent);
  }
}
