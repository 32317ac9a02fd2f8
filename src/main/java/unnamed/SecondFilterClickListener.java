package unnamed;

import dy.job.R;

import android.view.View;

import dy.job.JobListActivity;

public class SecondFilterClickListener implements View.OnClickListener {

    final JobListActivity activity;

    public SecondFilterClickListener(JobListActivity joblist) {
        this.activity = joblist;


    }

    /**
     * Same pattern for the position popup. The area and sort popups close first, with their flags
     * cleared. If the position popup is showing, it closes. Otherwise it opens, its tab
     * gets the up arrow and highlight, the others go grey, and the mask appears. positionPopup
     * must be non-null.
     */
    @Override
    public void onClick(View v) {
        JobListActivity.setDistrictChecked(activity, false);
        JobListActivity.setAreaCheckedFlag(activity, false);
        if (JobListActivity.getAreaPopup(activity) != null) {
            JobListActivity.getAreaPopup(activity).dismiss();
        }
        if (JobListActivity.getSortPopup(activity) != null) {
            JobListActivity.getSortPopup(activity).dismiss();
        }
        if (JobListActivity.getPositionPopup(activity).isShowing()) {
            JobListActivity.getPositionPopup(activity).dismiss();
            JobListActivity.setPositionChecked(activity, false);


        } else {
            // Uses the same offset rule as the area popup. For example, a 720 screen and a 600
            // popup give (720 - 600) / 2 = 60.
            JobListActivity.getPositionPopup(activity).showAsDropDown(v, (JobListActivity.getScreenWidth(activity) - JobListActivity.getPopupWidth(activity)) / 2, 0);

            JobListActivity.getAreaText(activity).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.goal_select, 0);
            JobListActivity.getPositionText(activity).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.goal_select_up,
              0);

            JobListActivity.getSortText(activity).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.goal_select, 0);
            JobListActivity.getAreaText(activity).setTextColor(activity.getResources().getColor(R.color.color_666666));
            JobListActivity.getPositionText(activity).setTextColor(activity.getResources().getColor(
              R.color.main_first));
            JobListActivity.getSortText(activity).setTextColor(activity.getResources().getColor(R.color.color_666666));
            JobListActivity.setPositionChecked(activity, true);
            JobListActivity.getMaskView(activity).setVisibility(View.VISIBLE);


        }
    }

}
