/*
 * Dismisses the dialog held in the settings screen's myDialog field when its close control is
 * clicked.
 */
package unnamed;

import android.view.View;

import dy.job.SettingActivity;

public class SettingDialogCloseListener implements View.OnClickListener {
	private final SettingActivity activity;
	
	public SettingDialogCloseListener(final SettingActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.myDialog.dismiss();
	}
}
