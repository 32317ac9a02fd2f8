/*
 * Closes the city picker on click without setting a result, so the caller sees a cancelled result.
 */
package unnamed;

import android.view.View;

import dy.job.CityActivity;

public class CityFinishClickListener implements View.OnClickListener {

  final CityActivity activity;

  public CityFinishClickListener(CityActivity a) {
    activity = a;
  }

  @Override public void onClick(View v) {
    activity.finish();
  }
}
