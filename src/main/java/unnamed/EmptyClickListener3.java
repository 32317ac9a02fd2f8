/*
 * Takes clicks on the view it is set on and does nothing with them.
 */
package unnamed;

import android.view.View;

import dy.job.CityActivity;

public class EmptyClickListener3 implements View.OnClickListener {

  final CityActivity activity;

  public EmptyClickListener3(CityActivity a) {
    activity = a;
  }

  @Override public void onClick(View v) {
  }
}
