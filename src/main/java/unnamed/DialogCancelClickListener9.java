package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.InterviewDetailActivity;

public class DialogCancelClickListener9 implements View.OnClickListener {

	final InterviewDetailActivity activity;
	final Dialog dialog;

	public DialogCancelClickListener9(InterviewDetailActivity activity,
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
