/*
 * Click listener that finishes JobListActivity, returning to the screen below it.
 */
package unnamed;

import android.view.View;

import dy.job.JobListActivity;

/**
 * The title bar's back arrow: closes the job list.
 */
public class BackButtonClickListener implements View.OnClickListener {

	final JobListActivity activity;

	public BackButtonClickListener(JobListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
