/*
 * On click, opens the bonus details screen from the wallet screen. The wallet screen is not
 * finished, so pressing back returns to it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.job.BonusDetailsActivity;
import dy.job.UserWalletFragmentActivity;

public class BonusDetailsClickListener
  implements View.OnClickListener
{
  final UserWalletFragmentActivity activity;
  
  public BonusDetailsClickListener(UserWalletFragmentActivity paramUserWalletFragmentActivity)
  {
    this.activity = paramUserWalletFragmentActivity;
  }
  
  public void onClick(View paramView)
  {
    Intent localIntent = new Intent(this.activity, BonusDetailsActivity.class);
    this.activity.startActivity(localIntent);
  }
}
