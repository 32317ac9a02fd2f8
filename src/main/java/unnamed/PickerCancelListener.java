package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.AddContactActivity;

/**
 * Click listener for a picker dialog's cancel control; it calls cancel() on the dialog it was
 * given and does nothing else.
 */
public class PickerCancelListener implements View.OnClickListener {
	final AddContactActivity activity;
	final Dialog dialog;
	
	public PickerCancelListener(final AddContactActivity activity, final Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}
	@Override
	public void onClick(final View view) {
		this.dialog.cancel();
	}
}
