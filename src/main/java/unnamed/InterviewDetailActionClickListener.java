/*
 * Attaching this listener still makes the view clickable, since setting any click listener does
 * that, yet a tap changes nothing.
 */
package unnamed;

import android.view.View;

import dy.job.InterviewDetailActivity;

/**
 * Clicks handled here have no effect, and the activity is unused.
 */
public class InterviewDetailActionClickListener implements View.OnClickListener {
	
	final InterviewDetailActivity activity;

	public InterviewDetailActionClickListener(InterviewDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
	}

}
