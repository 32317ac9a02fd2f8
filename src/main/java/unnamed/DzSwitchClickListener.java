/*
 * For a logged-in user, flips the stored "is_dz" flag and opens the matching home screen:
 * DzMainActivity when the flag becomes true, MainActivity when it becomes false. A logged-out user
 * goes to CheckCodeLoginActivity instead. On every path, ScreenManager.popAllActivityExceptOne is
 * called with SplashActivity and this settings screen finishes.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.activity.SplashActivity;
import dy.dz.DzMainActivity;
import dy.job.CheckCodeLoginActivity;
import dy.job.MainActivity;
import dy.job.SettingActivity;
import dy.util.ScreenManager;
import dy.util.SharedPreferenceUtil;

public class DzSwitchClickListener implements View.OnClickListener {

	final SettingActivity activity;

	public DzSwitchClickListener(SettingActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onClick(View arg0) {
		if (SharedPreferenceUtil.isLogin(activity)) {
			// The flag reads as false when it was never stored, so the first switch opens
			// DzMainActivity.
			if (SharedPreferenceUtil.getInfoBoolean(activity, "is_dz",
					false)) {
				SharedPreferenceUtil.putInfoBoolean(activity, "is_dz", false);
				Intent intent = new Intent(activity, MainActivity.class);
				activity.startActivity(intent);
			} else {
				SharedPreferenceUtil.putInfoBoolean(activity, "is_dz", true);
				Intent intent = new Intent(activity, DzMainActivity.class);
				activity.startActivity(intent);
			}
		} else {
			Intent intent = new Intent(activity,
					CheckCodeLoginActivity.class);
			activity.startActivity(intent);
		}
		ScreenManager.getScreenManager().popAllActivityExceptOne(
				SplashActivity.class);
		activity.finish();

	}

}
