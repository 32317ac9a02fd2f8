/*
 * Returns the city shown on the current-city button as the picker's result under code 22, then
 * closes the picker.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import dy.job.CityActivity;

public class CitySelectClickListener implements View.OnClickListener {

  final CityActivity activity;

  public CitySelectClickListener(CityActivity a) {
    activity = a;
  }

  @Override public void onClick(View v) {
    if (TextUtils.isEmpty(CityActivity.getCurrentCityButton(activity).getText().toString())) {
    }
    Intent intent = new Intent();
    // Only the name is returned; unlike CityItemClickListener2, no selectCityId extra is set, so
    // callers must handle its absence.
    intent.putExtra("selectCityName", CityActivity.getCurrentCityButton(activity).getText().toString());
    activity.setResult(22, intent);
    activity.finish();
  }
}
