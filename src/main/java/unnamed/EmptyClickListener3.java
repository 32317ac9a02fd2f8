package unnamed;

import android.content.Intent;
import android.view.View;

import dy.job.ChooseCityListActivity;
import dy.job.CityActivity;

public class EmptyClickListener3 implements View.OnClickListener {

  final CityActivity activity;

  public EmptyClickListener3(CityActivity a) {
    activity = a;
  }

  /** The current-city label in the list's header opens the plain city list. */
  @Override public void onClick(View v) {
    activity.startActivity(new Intent(activity, ChooseCityListActivity.class));
  }
}
