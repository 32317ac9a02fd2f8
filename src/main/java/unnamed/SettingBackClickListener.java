/*
 * Back button for the settings screen. finish only schedules the teardown, so the activity can
 * still serve as the context for hiding the keyboard right after.
 */
package unnamed;

import android.view.View;

import dy.job.SettingActivity;
import dy.util.KeyBoardUtil;

public class SettingBackClickListener implements View.OnClickListener {

	 final SettingActivity activity;

	public SettingBackClickListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		activity.finish();
		KeyBoardUtil.hideKeyBoard(activity);
	}
}
