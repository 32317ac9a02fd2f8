/*
 * Closes the job detail screen on a click, calling performBackCleanup on the activity before
 * finish.
 */
package unnamed;

import android.view.View;

import dy.job.JobDetailActivityNewFrist;

public class CloseJobDetailClickListener implements View.OnClickListener {
    final JobDetailActivityNewFrist activity;

    public CloseJobDetailClickListener(JobDetailActivityNewFrist activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        JobDetailActivityNewFrist.performBackCleanup(activity);
        activity.finish();
    }
}
