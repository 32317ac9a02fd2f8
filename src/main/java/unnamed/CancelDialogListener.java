/*
 * Click handler that cancels the dialog given at construction, using Dialog.cancel so that any
 * cancel listener set on that dialog also runs.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.InterviewResumeStoreActivity;

public class CancelDialogListener implements View.OnClickListener {
	final Dialog dialog;
	final InterviewResumeStoreActivity activity;

	public CancelDialogListener(
			final InterviewResumeStoreActivity activity, final Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(final View v) {
		dialog.cancel();
	}
}
