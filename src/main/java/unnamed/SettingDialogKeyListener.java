/*
 * Dismisses the settings dialog on the back key. Returning false leaves every key unconsumed, so
 * the dialog's default handling still runs.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import dy.job.SettingActivity;

public class SettingDialogKeyListener implements DialogInterface.OnKeyListener {
	private final SettingActivity activity;
	
	public SettingDialogKeyListener(final SettingActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			activity.myDialog.dismiss();
		}
		return false;
	}
}
