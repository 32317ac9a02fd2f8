/*
 * Closes the city list screen on click and returns whatever result was already set, if any.
 */
package unnamed;

import android.view.View;

import dy.job.ChooseCityListActivity;

public class ChooseCityFinishClickListener implements View.OnClickListener {

  final ChooseCityListActivity activity;

  public ChooseCityFinishClickListener(ChooseCityListActivity a) {
    activity = a;
  }

  @Override public void onClick(View v) {
    activity.finish();
  }
}
