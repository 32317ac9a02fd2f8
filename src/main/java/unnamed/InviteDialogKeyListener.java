/*
 * Guards a dialog on the invite screen: since onKey returns true, keys other than Back are
 * swallowed, and only Back closes the dialog, through cancel.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import dy.job.InviteFragmentActivty;

public class InviteDialogKeyListener implements DialogInterface.OnKeyListener {

	final InviteFragmentActivty activity;

	public InviteDialogKeyListener(InviteFragmentActivty activty) {
		this.activity = activty;
	}

	// Back cancels the dialog; every key is consumed.
	@Override
	public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent arg2) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			arg0.cancel();
		}
		return true;
	}

}
