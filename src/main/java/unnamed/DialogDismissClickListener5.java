/*
 * Cancels the dialog given at construction whenever the view is clicked; the activity reference is
 * kept but unused in this method.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.WaitWorkActivity;

public class DialogDismissClickListener5 implements android.view.View.OnClickListener {
	
	final WaitWorkActivity activity;
	final Dialog dialog;

	public DialogDismissClickListener5(WaitWorkActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		dialog.cancel();
	}

}
