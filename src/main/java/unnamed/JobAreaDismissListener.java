/*
 * Restores the sort tab when its popup closes, setting the down arrow, grey text and the current
 * sort label, and then hides the mask view.
 */
package unnamed;

import dy.job.R;

import android.view.View;
import android.widget.PopupWindow;

import dy.job.JobListActivity;

public class JobAreaDismissListener implements PopupWindow.OnDismissListener {
    final JobListActivity activity;

    public JobAreaDismissListener(JobListActivity job_list2Activity) {
        this.activity = job_list2Activity;
    }

    @Override
    public void onDismiss() {
        JobListActivity.getSortText(activity).setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.goal_select, 0);
        // Shows the label stored when a category is picked, so a new choice appears on the tab
        // once the popup is gone.
        JobListActivity.getSortText(activity).setText(JobListActivity.getSortLabel(activity));
        JobListActivity.getSortText(activity).setTextColor(activity.getResources().getColor(R.color.color_666666));

        JobListActivity.getMaskView(activity).setVisibility(View.GONE);

    }
}
