/*
 * Back on the optional-update dialog dismisses myDialog and then calls SplashActivity.closeUpdate,
 * the cancel button's steps in reverse order; the method returns false for every key, Back
 * included.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import dy.activity.SplashActivity;

class UpdateKeyListener implements DialogInterface.OnKeyListener {

	final UpdateEventHandler owner;

	UpdateKeyListener(UpdateEventHandler owner) {
		this.owner = owner;
	}

	@Override
	public boolean onKey(DialogInterface arg0, int arg1, KeyEvent arg2) {
		if (arg1 == KeyEvent.KEYCODE_BACK) {
			owner.activity.myDialog.dismiss();
			SplashActivity.closeUpdate(owner.activity);
		}
		return false;
	}
}
