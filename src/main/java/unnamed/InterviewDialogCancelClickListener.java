/*
 * Closes the dialog it was built with when its view is tapped. The interview detail activity is
 * stored but never read here.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.InterviewDetailActivity;

public class InterviewDialogCancelClickListener implements View.OnClickListener {

	final InterviewDetailActivity activity;
	final Dialog dialog;

	public InterviewDialogCancelClickListener(InterviewDetailActivity activity,
			Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// cancel() rather than dismiss(), so any cancel listener set on the dialog also runs.
		dialog.cancel();
	}

}
