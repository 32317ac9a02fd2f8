/*
 * Dismisses the dialog passed in at construction when the view it is attached to is clicked, with
 * no other effect.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.EducationDetailActivity;

public class EducationDialogCancelListener implements View.OnClickListener {

	final EducationDetailActivity activity;
	final Dialog dialog;
	
	public EducationDialogCancelListener(final EducationDetailActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View view) {
		dialog.dismiss();
	}

}
