/*
 * Dismisses the dialog on click without cancelling it, so an OnCancelListener is not called but an
 * OnDismissListener still is.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.AddRecruitActivityV2;

public class DialogDismissClickListener implements View.OnClickListener {

	final AddRecruitActivityV2 activity;
	final Dialog dialog;

	public DialogDismissClickListener(AddRecruitActivityV2 addrecruitactivityv2, Dialog dialog2) {
		activity = addrecruitactivityv2;
		dialog = dialog2;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
	}
}
