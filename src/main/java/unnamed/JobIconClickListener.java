/*
 * Handles a tap on a job category icon, guarded by the fragment's navigating flag so repeated taps
 * open only one screen. The icon's position_title picks the action. "赚零钱" opens AppTuiActivity,
 * and "兼职" only shows a toast. Any other title saves the current city id and name to preferences,
 * then opens JobListActivity with the icon's industry and position ids.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.bean.FindJobIconItem;
import dy.fragment.FindJobFragment;
import dy.job.AppTuiActivity;
import dy.job.JobListActivity;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

public class JobIconClickListener implements View.OnClickListener {
  final FindJobFragment fragment;
  final FindJobIconItem item;

  public JobIconClickListener(FindJobFragment fragment, FindJobIconItem item) {
    this.fragment = fragment;
    this.item = item;
  }

  @Override public void onClick(View v) {
    // The flag is set before any branch runs. Only the toast path clears it here, so further taps
    // are ignored until something else resets it.
    if (!FindJobFragment.isNavigating(fragment)) {
      FindJobFragment.setNavigating(fragment, true);
      // position_title must be non-null, or this equals call throws.
      if (item.position_title.equals("赚零钱")) {
        Intent intent = new Intent(fragment.activity, AppTuiActivity.class);
        fragment.startActivity(intent);
      } else if (item.position_title.equals("兼职")) {
        MentionUtil.showToast(fragment.getActivity(), "敬请期待");
        // No screen was opened, so the flag is cleared to let the next tap through.
        FindJobFragment.setNavigating(fragment, false);
      } else {
        SharedPreferenceUtil.putInfoString(fragment.context, "selectCityId",
            FindJobFragment.getCityId(fragment));
        SharedPreferenceUtil.putInfoString(fragment.context, "selectCityName",
            FindJobFragment.getCityName(fragment));
        Intent intent = new Intent(fragment.activity, JobListActivity.class);
        intent.putExtra("city_name", FindJobFragment.getCityName(fragment));
        intent.putExtra("industryId", item.industry_id);
        intent.putExtra("positionid", item.position_id);
        // The null-safe comparison swaps "附近" for "全部" as the list title. Every other title,
        // including null, is passed through unchanged.
        if ("附近".equals(item.position_title)) {
          intent.putExtra("title", "全部");
        } else {
          intent.putExtra("title", item.position_title);
        }
        fragment.startActivity(intent);
      }
    }
  }
}
