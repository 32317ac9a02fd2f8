/*
 * Cancels the given dialog when the view is clicked. Unlike dismiss(), cancel() first notifies any
 * cancel listener set on the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.AddRecruitActivityV2;

public class DialogCancelButtonListener implements View.OnClickListener {

	final AddRecruitActivityV2 activity;
	final Dialog dialog;

	public DialogCancelButtonListener(AddRecruitActivityV2 addrecruitactivityv2, Dialog dialog2) {
		activity = addrecruitactivityv2;
		dialog = dialog2;
		
	}

	@Override
	public void onClick(View view) {
		dialog.cancel();
	}
}
