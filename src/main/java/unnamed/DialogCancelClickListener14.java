/*
 * Closes the dialog passed in at construction by calling cancel on it on click; the stored
 * activity is not read here.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.WaitWorkActivity;

public class DialogCancelClickListener14 implements View.OnClickListener {
	
	final WaitWorkActivity activity;
	final Dialog dialog;

	public DialogCancelClickListener14(WaitWorkActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		dialog.cancel();
	}

}
