/*
 * Closes the job detail screen on click by finishing the JobDetailActivity given at construction.
 */
package unnamed;

import android.view.View;

import dy.dz.JobDetailActivity;

public class CloseClickListener implements View.OnClickListener {
	final JobDetailActivity activity;

	public CloseClickListener(final JobDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		activity.finish();
	}
}
