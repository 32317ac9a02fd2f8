/*
 * Toggles the sort popup on the job list screen. A click first clears the position and district
 * flags and dismisses the area and position popups. It then closes or opens the sort popup,
 * depending on the flag read through isAreaChecked and written through setAreaCheckedFlag.
 */
package unnamed;

import dy.job.R;

import android.view.View;

import dy.job.JobListActivity;

public class JobListFilterClickListener implements View.OnClickListener {
    final JobListActivity activity;
    public JobListFilterClickListener(JobListActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        JobListActivity.setPositionChecked(activity, false);
        JobListActivity.setDistrictChecked(activity, false);
        if (JobListActivity.getAreaPopup(activity) != null) {
            JobListActivity.getAreaPopup(activity).dismiss();
        }
        if (JobListActivity.getPositionPopup(activity) != null) {
            JobListActivity.getPositionPopup(activity).dismiss();
        }
        // One flag drives both branches, so consecutive clicks alternate between showing and
        // hiding the popup.
        if (JobListActivity.isAreaChecked(activity)) {
            JobListActivity.getSortPopup(activity).dismiss();
            JobListActivity.setAreaCheckedFlag(activity, false);
        } else {
            // The x offset centers the popup across the screen: a screen width of 1080 and popup
            // width of 600 give (1080-600)/2 = 240.
            JobListActivity.getSortPopup(activity).showAsDropDown(view, (JobListActivity.getScreenWidth(activity) - JobListActivity.getPopupWidth(activity)) / 2,
                    0);
            JobListActivity.getAreaText(activity).setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    R.drawable.arrow_down, 0);
            JobListActivity.getPositionText(activity).setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    R.drawable.arrow_down, 0);
            JobListActivity.getSortText(activity).setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    R.drawable.arrow_up, 0);

            // Only the sort label gets the title color and an up arrow. The area and position
            // labels return to the theme color with down arrows.
            JobListActivity.getAreaText(activity).setTextColor(activity.getResources().getColor(R.color.app_theme_color));
            JobListActivity.getPositionText(activity).setTextColor(activity.getResources().getColor(R.color.app_theme_color));
            JobListActivity.getSortText(activity).setTextColor(activity.getResources().getColor(R.color.title_center_color));

            JobListActivity.setAreaCheckedFlag(activity, true);
            JobListActivity.getMaskView(activity).setVisibility(View.VISIBLE);
        }
    }
}
