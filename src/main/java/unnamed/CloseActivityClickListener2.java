/*
 * Closes the job list screen when the bound view is clicked, by finishing the activity this
 * listener was built with.
 */
package unnamed;

import android.view.View;

import dy.job.JobListActivity;

public class CloseActivityClickListener2 implements View.OnClickListener {
    final JobListActivity activity;


    public CloseActivityClickListener2(JobListActivity job_list2Activity) {
        this.activity = job_list2Activity;


    }

    @Override
    public void onClick(View arg0) {
        activity.finish();

    }

}
