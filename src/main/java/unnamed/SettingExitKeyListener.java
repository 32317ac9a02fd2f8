/*
 * On the back key, dismisses the settings screen's update dialog and ends the whole process with
 * System.exit(0). Other keys return false and are left unhandled.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import dy.job.SettingActivity;

public class SettingExitKeyListener implements DialogInterface.OnKeyListener {
	private final SettingActivity activity;
	
	public SettingExitKeyListener(final SettingActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			SettingActivity.getUpdateDialogNew(activity).dismiss();
			System.exit(0);
		}
		return false;
	}

}
