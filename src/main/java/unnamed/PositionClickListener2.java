/*
 * Opens JobListActivity for a position icon, guarded by the fragment's navigating flag so repeat
 * taps are ignored until something else resets it. Before starting, the current city id and name
 * go into preferences, and the city id is stored a second time under "city_id".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.bean.FindJobIconItem;
import dy.fragment.FindJobFragment;
import dy.job.JobListActivity;
import dy.util.SharedPreferenceUtil;

public class PositionClickListener2 implements View.OnClickListener {
  final FindJobFragment fragment;
  final FindJobIconItem item;

  public PositionClickListener2(FindJobFragment fragment, FindJobIconItem item) {
    this.fragment = fragment;
    this.item = item;
  }

  @Override public void onClick(View v) {
    if (!FindJobFragment.isNavigating(fragment)) {
      FindJobFragment.setNavigating(fragment, true);
      SharedPreferenceUtil.putInfoString(fragment.context, "selectCityId",
          FindJobFragment.getCityId(fragment));
      SharedPreferenceUtil.putInfoString(fragment.context, "selectCityName",
          FindJobFragment.getCityName(fragment));
      Intent intent = new Intent(fragment.activity, JobListActivity.class);
      intent.putExtra("city_name", FindJobFragment.getCityName(fragment));
      intent.putExtra("industryId", item.industry_id);
      intent.putExtra("positionid", item.position_id);
      // The null-safe comparison shows "附近" as "全部". Every other title, including null, is passed
      // through as is.
      if ("附近".equals(item.position_title)) {
        intent.putExtra("title", "全部");
      } else {
        intent.putExtra("title", item.position_title);
      }
      // The same id is now stored under both "selectCityId" and "city_id".
      SharedPreferenceUtil.putInfoString(fragment.context, "city_id",
          FindJobFragment.getCityId(fragment));
      fragment.startActivity(intent);
    }
  }
}
