/*
 * Dismisses the dialog given at construction when the clicked view fires, and does nothing else.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.EducationDetailActivity;

public class EducationDialogDismissListener implements View.OnClickListener {

	final EducationDetailActivity activity;
	final Dialog dialog;
	
	public EducationDialogDismissListener(final EducationDetailActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View view) {
		dialog.dismiss();
	}

}
