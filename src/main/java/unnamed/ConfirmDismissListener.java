/*
 * Button listener that only dismisses its MyDialogV3; the dialog's input is neither read nor saved
 * here.
 */
package unnamed;

import android.view.View;

import dy.view.MyDialogV3;

/**
 * Dismisses the input dialog it is bound to.
 */
public class ConfirmDismissListener implements View.OnClickListener {

	final MyDialogV3 dialog;

	public ConfirmDismissListener(MyDialogV3 dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
