/*
 * Handles a tap on a merchant group icon, guarded by the fragment's navigating flag so repeat taps
 * are ignored. It first saves the current city id and name to preferences. If the tapped item's
 * group_title is "更多", it opens MoreMerchantActivity with the city id. Otherwise it opens
 * MerchantListActivity for the group at the stored position.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.bean.FindJobIconItem;
import dy.fragment.FindJobFragment;
import dy.job.MerchantListActivity;
import dy.job.MoreMerchantActivity;
import dy.util.SharedPreferenceUtil;

import java.util.List;

public class MerchantGroupClickListener implements View.OnClickListener {
  final FindJobFragment fragment;
  final List<FindJobIconItem> list;
  final int position;
  final FindJobIconItem item;

  public MerchantGroupClickListener(FindJobFragment fragment, List<FindJobIconItem> list,
      int position, FindJobIconItem item) {
    this.fragment = fragment;
    this.list = list;
    this.position = position;
    this.item = item;
  }

  @Override
  public void onClick(View v) {
    if (!FindJobFragment.isNavigating(fragment)) {
      FindJobFragment.setNavigating(fragment, true);
      // The city is saved before either branch, so both target screens follow the same preferences
      // update.
      SharedPreferenceUtil.putInfoString(fragment.context, "selectCityId",
          FindJobFragment.getCityId(fragment));
      SharedPreferenceUtil.putInfoString(fragment.context, "selectCityName",
          FindJobFragment.getCityName(fragment));
      // This intent is built from list.get(position) even when the "更多" branch discards it.
      // position must be within the list, or this throws before any screen opens.
      Intent intent = new Intent(fragment.activity, MerchantListActivity.class);
      intent.putExtra("id", list.get(position).group_id);
      intent.putExtra("title", list.get(position).group_title);
      intent.putExtra("industryId", list.get(position).industry_id);
      // The choice reads item's title, while the extras above read list.get(position).
      if ("更多".equals(item.group_title)) {
        Intent nintent = new Intent(fragment.activity, MoreMerchantActivity.class);
        nintent.putExtra("city_id", FindJobFragment.getCityId(fragment));
        fragment.startActivity(nintent);
      } else {
        fragment.startActivity(intent);
      }
    }
  }
}
