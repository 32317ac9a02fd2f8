/*
 * Click listener that cancels the dialog it was built with when the view is tapped; it calls
 * cancel rather than dismiss, so any cancel listener set on that dialog also runs.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.InterviewResumeStoreActivity;

public class DialogCancelClick implements View.OnClickListener {
	final InterviewResumeStoreActivity activity;
	final Dialog dialog;

	public DialogCancelClick(InterviewResumeStoreActivity interviewResumeStoreActivity,
			Dialog dialog1) {
		activity = interviewResumeStoreActivity;
		dialog = dialog1;
	}

	@Override
	public void onClick(View v) {
		dialog.cancel();
	}
}
