/*
 * On a tap, hands the package file at the activity's current getApkPath to ApkUtils.install, then
 * dismisses the dialog held in the activity's myDialog field.
 */
package unnamed;

import android.view.View;

import dy.download.ApkUtils;
import dy.job.SettingActivity;

import java.io.File;

/**
 * "Install" in the optional update dialog: opens the installer of the downloaded package and
 * closes the dialog.
 */
public class SettingUpdateConfirmListener implements View.OnClickListener {

	final SettingActivity activity;

	public SettingUpdateConfirmListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		ApkUtils.install(activity, new File(activity.getApkPath()));
		activity.myDialog.dismiss();
	}
}
