/*
 * Opens InviteFragmentActivty on click with an explicit intent built from the wallet activity,
 * which stays open beneath it because nothing finishes it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.job.InviteFragmentActivty;
import dy.job.UserWalletFragmentActivity;

public class WalletInviteClickListener
  implements View.OnClickListener
{
  final UserWalletFragmentActivity activity;
  
  public WalletInviteClickListener(UserWalletFragmentActivity paramUserWalletFragmentActivity)
  {
    this.activity = paramUserWalletFragmentActivity;
  }
  
  public void onClick(View paramView)
  {
    Intent localIntent = new Intent(this.activity, InviteFragmentActivty.class);
    this.activity.startActivity(localIntent);
  }
}
