/*
 * Restores the position tab when its popup closes, resetting its arrow to the down icon and its
 * text to grey, and then hides the mask view.
 */
package unnamed;

import dy.job.R;

import android.view.View;
import android.widget.PopupWindow;

import dy.job.JobListActivity;

public class JobSalaryDismissListener implements PopupWindow.OnDismissListener {
    final JobListActivity activity;

    public JobSalaryDismissListener(JobListActivity job_list2Activity) {
        this.activity = job_list2Activity;
    }

    @Override
    public void onDismiss() {
        JobListActivity.getPositionText(activity).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.goal_select, 0);
        JobListActivity.getPositionText(activity).setTextColor(activity.getResources().getColor(R.color.color_666666));
        JobListActivity.getMaskView(activity).setVisibility(View.GONE);
    }
}
