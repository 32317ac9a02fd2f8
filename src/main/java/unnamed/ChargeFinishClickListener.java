/*
 * Closes the charge screen when its view is clicked, with no result set and nothing saved first.
 */
package unnamed;

import android.view.View;

import dy.job.ChargeCallFragmentActivity;

public class ChargeFinishClickListener implements View.OnClickListener {

  final ChargeCallFragmentActivity activity;

  public ChargeFinishClickListener(ChargeCallFragmentActivity a) {
    this.activity = a;
  }

  @Override public void onClick(View v) {
    activity.finish();
  }
}
