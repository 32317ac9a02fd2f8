/*
 * Opens or closes the area dropdown when its tab is clicked, so that only one filter popup is open
 * at a time. The position and sort popups are closed and their flags cleared first. The district
 * flag, not the popup's own showing state, decides whether this click closes or opens it. Opening
 * highlights the area tab with an up arrow, greys the other two tabs and shows the mask view.
 */
package unnamed;

import dy.job.R;

import android.view.View;

import dy.job.JobListActivity;

public class FirstFilterClickListener implements View.OnClickListener {

    final JobListActivity activity;

    public FirstFilterClickListener(JobListActivity joblist) {
        this.activity = joblist;


    }

    @Override
    public void onClick(View v) {

        JobListActivity.setPositionChecked(activity, false);
        JobListActivity.setAreaCheckedFlag(activity, false);
        if (JobListActivity.getPositionPopup(activity) != null) {
            JobListActivity.getPositionPopup(activity).dismiss();
        }
        if (JobListActivity.getSortPopup(activity) != null) {
            JobListActivity.getSortPopup(activity).dismiss();
        }
        // areaPopup must be non-null here, unlike the other two popups, which are null-checked
        // above.
        if (JobListActivity.isDistrictChecked(activity)) {
            JobListActivity.getAreaPopup(activity).dismiss();
            JobListActivity.setDistrictChecked(activity, false);


        } else {
            // The x offset is half the spare screen width: with screen width 1080 and popup width
            // 800 it is (1080 - 800) / 2 = 140.
            JobListActivity.getAreaPopup(activity).showAsDropDown(v, (JobListActivity.getScreenWidth(activity) - JobListActivity.getPopupWidth(activity)) / 2, 0);
            JobListActivity.getAreaText(activity).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.goal_select_up,
              0);
            JobListActivity.getPositionText(activity).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.goal_select, 0);

            JobListActivity.getSortText(activity).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.goal_select, 0);
            JobListActivity.getAreaText(activity).setTextColor(activity.getResources().getColor(R.color.main_first));
            JobListActivity.getPositionText(activity).setTextColor(activity.getResources().getColor(
              R.color.color_666666));
            JobListActivity.getSortText(activity).setTextColor(activity.getResources().getColor(R.color.color_666666));
            JobListActivity.setDistrictChecked(activity, true);
            JobListActivity.getMaskView(activity).setVisibility(View.VISIBLE);


        }
    }

}
