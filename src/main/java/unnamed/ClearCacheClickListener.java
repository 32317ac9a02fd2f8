/*
 * Each click starts a new ClearCacheThread, so cache clearing runs off the UI thread.
 */
package unnamed;

import android.view.View;

import dy.job.SettingActivity;

public class ClearCacheClickListener implements View.OnClickListener {

	 final SettingActivity activity;

	public ClearCacheClickListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		new ClearCacheThread(this).start();
	}
}
