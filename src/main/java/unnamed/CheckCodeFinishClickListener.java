/*
 * Closes the check-code login screen when clicked, without setting a result for the caller.
 */
package unnamed;

import android.view.View;

import dy.job.CheckCodeLoginActivity;

public class CheckCodeFinishClickListener implements View.OnClickListener {

  final CheckCodeLoginActivity activity;

  public CheckCodeFinishClickListener(CheckCodeLoginActivity a) {
    this.activity = a;
  }

  @Override public void onClick(View v) {
    activity.finish();
  }
}
