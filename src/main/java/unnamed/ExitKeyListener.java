/*
 * Handles keys on the forced-update dialog: Back dismisses the dialog fetched from SplashActivity
 * and ends the process with System.exit(0), so Back leaves the app instead of skipping the update.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import dy.activity.SplashActivity;

class ExitKeyListener implements DialogInterface.OnKeyListener {

	final UpdateEventHandler owner;

	ExitKeyListener(UpdateEventHandler owner) {
		this.owner = owner;
	}

	@Override
	public boolean onKey(DialogInterface arg0, int arg1, KeyEvent arg2) {
		if (arg1 == KeyEvent.KEYCODE_BACK) {
			SplashActivity.getNewUpdateDialog(owner.activity).dismiss();
			System.exit(0);
		}
		// Other keys return false and keep their default handling.
		return false;
	}
}
