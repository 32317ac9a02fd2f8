/*
 * Cancels the dialog passed to its constructor whenever the view it is attached to is clicked,
 * leaving the activity itself open.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.PersonalIntensionActivity;

public class DialogCancelListener7 implements View.OnClickListener {
	final PersonalIntensionActivity activity;
	final Dialog dialog;
	public DialogCancelListener7(PersonalIntensionActivity activity,
			Dialog dialog) {
		super();
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.cancel();
	}
}
