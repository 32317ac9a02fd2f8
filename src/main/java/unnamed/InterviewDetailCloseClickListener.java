/*
 * Closes the interview detail screen on click by finishing the activity passed in, without setting
 * any result.
 */
package unnamed;

import android.view.View;

import dy.job.InterviewDetailActivity;

public class InterviewDetailCloseClickListener implements View.OnClickListener {

	final InterviewDetailActivity activity;

	public InterviewDetailCloseClickListener(InterviewDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
