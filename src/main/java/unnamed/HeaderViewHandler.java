/*
 * Toggles the city list's two header views by message code: what 1 removes the header view and the
 * hot city view, and any other value adds both back.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import dy.job.CityActivity;

public class HeaderViewHandler extends Handler {

  final CityActivity activity;

  public HeaderViewHandler(CityActivity a) {
    activity = a;
  }

  @Override public void handleMessage(Message msg) {
    if (msg.what == 1) {
      CityActivity.getCityListView(activity).removeHeaderView(CityActivity.getHeaderView(activity));
      CityActivity.getCityListView(activity).removeHeaderView(CityActivity.getHotCityView(activity));
      Log.e("aab", "need to remove headview");
    } else {
      // Nothing checks whether the headers are already attached, so each non-1 message adds them
      // again.
      CityActivity.getCityListView(activity).addHeaderView(CityActivity.getHeaderView(activity));
      CityActivity.getCityListView(activity).addHeaderView(CityActivity.getHotCityView(activity));
    }
  }
}
