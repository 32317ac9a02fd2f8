/*
 * On a tap, hands the package file to ApkUtils.install and then closes the dialog, which it
 * fetches through SettingActivity's static accessor for the new update dialog.
 */
package unnamed;

import android.view.View;

import dy.download.ApkUtils;
import dy.job.SettingActivity;

import java.io.File;

/**
 * "Install" in the forced update dialog: opens the installer of the downloaded package and closes
 * the dialog.
 */
public class SettingNewUpdateListener implements View.OnClickListener {

	final SettingActivity activity;

	public SettingNewUpdateListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The path is read from getApkPath at click time and wrapped in a File.
		ApkUtils.install(activity, new File(activity.getApkPath()));
		SettingActivity.getUpdateDialogNew(activity).dismiss();
	}
}
