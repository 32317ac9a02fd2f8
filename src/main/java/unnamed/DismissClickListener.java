/*
 * Listener that closes a MyDialogTextMessage when its view is clicked and holds no other state.
 */
package unnamed;

import android.view.View;

import dy.view.MyDialogTextMessage;

/**
 * Dismisses the dialog it is bound to.
 */
public class DismissClickListener implements View.OnClickListener {

	final MyDialogTextMessage dialog;

	public DismissClickListener(MyDialogTextMessage dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
