package unnamed;

import android.view.View;

import dy.job.InterviewDetailActivity;

/**
 * Clicks handled here have no effect, and the activity is unused.
 */
public class InterviewDetailNoopClickListener implements View.OnClickListener {
	
	final InterviewDetailActivity activity;

	public InterviewDetailNoopClickListener(InterviewDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
	}

}
