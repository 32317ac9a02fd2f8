/*
 * Closes the interview list screen when its view is clicked, by finishing the activity passed to
 * the constructor.
 */
package unnamed;

import android.view.View;

import dy.job.InterviewListActivity;

public class InterviewListCloseClickListener implements View.OnClickListener {

	final InterviewListActivity activity;
	
	public InterviewListCloseClickListener(InterviewListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
