/*
 * Opens the category picker on the charge screen, passing the activity's category list and the
 * recharge-amount title that the picker shows.
 */
package unnamed;

import android.view.View;

import dy.job.ChargeCallFragmentActivity;

public class ChargeAmountClickListener implements View.OnClickListener {

  final ChargeCallFragmentActivity activity;

  public ChargeAmountClickListener(ChargeCallFragmentActivity a) {
    this.activity = a;
  }

  @Override public void onClick(View v) {
    ChargeCallFragmentActivity.showCategories(activity, ChargeCallFragmentActivity.getCategories(activity), "充值金额");
  }
}
