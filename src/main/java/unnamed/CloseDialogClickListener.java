/*
 * Button listener for a MerchantInfoActivity dialog that cancels the dialog. Cancelling also runs
 * the dialog's cancel listener, if one is set.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.MerchantInfoActivity;

public class CloseDialogClickListener implements View.OnClickListener {
	final Dialog dialog;
	final MerchantInfoActivity activity;

	public CloseDialogClickListener(final MerchantInfoActivity activity,
			final Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(final View v) {
		dialog.cancel();
	}
}
