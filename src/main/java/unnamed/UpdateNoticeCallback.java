/*
 * Opens the installer for the package file at the fragment's stored path, then dismisses the
 * fragment's update dialog. Both are read through SettingFragment's static accessors at tap time.
 */
package unnamed;

import android.view.View;

import dy.download.ApkUtils;
import dy.fragment.SettingFragment;

import java.io.File;

/**
 * "Install" in the forced update dialog: opens the installer of the downloaded package and closes
 * the dialog.
 */
public class UpdateNoticeCallback implements View.OnClickListener {

	final SettingFragment fragment;

	public UpdateNoticeCallback(SettingFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		ApkUtils.install(fragment.getActivity(), new File(SettingFragment.getApkPath(fragment)));
		SettingFragment.getNewUpdateDialog(fragment).dismiss();
	}
}
