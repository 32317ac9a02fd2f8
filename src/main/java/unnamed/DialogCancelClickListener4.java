/*
 * Cancels the dialog given at construction when clicked; cancel, unlike dismiss, also fires any
 * cancel listener set on that dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.DzRegisterActivity;

public class DialogCancelClickListener4 implements View.OnClickListener {
	final DzRegisterActivity activity;

	final Dialog dialog;

	public DialogCancelClickListener4(final DzRegisterActivity registerActivity, Dialog targetDialog) {
		super();
		this.activity = registerActivity;
		this.dialog = targetDialog;
	}

	@Override
	public void onClick(View view) {
		dialog.cancel();
	}
}
