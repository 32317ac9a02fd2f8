/*
 * Click listener that closes the interview screen by finishing InterviewActivityV2.
 */
package unnamed;

import android.view.View;

import dy.dz.InterviewActivityV2;

public class InterviewCloseClick implements View.OnClickListener {
	final InterviewActivityV2 activity;

	public InterviewCloseClick(InterviewActivityV2 interviewActivityV2) {
		activity = interviewActivityV2;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
