/*
 * Runs the splash screen's navigation step. With a network connection it sends a logged-out user
 * to ChangeActerActivity and a logged-in user to DzMainActivity or MainActivity by the saved
 * "is_dz" flag, then applies the exit animation and finishes the splash activity; without one it
 * only shows a toast and stays.
 */
package unnamed;

import dy.job.R;

import android.content.Intent;
import android.widget.Toast;

import dy.activity.ChangeActerActivity;
import dy.activity.SplashActivity;
import dy.dz.DzMainActivity;
import dy.job.MainActivity;
import dy.util.SharedPreferenceUtil;

public class SplashNavigationTask implements Runnable {

	final SplashActivity activity;
	
	public SplashNavigationTask(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (activity.checkNetWork(activity)) {
			if (!SharedPreferenceUtil.isLogin(activity)) {
				Intent intent1 = new Intent(activity,
						ChangeActerActivity.class);
				activity.startActivity(intent1);
			} else {
				// 自动登录，直接进入主页
				boolean isDZ = SharedPreferenceUtil.getInfoBoolean(activity,
						"is_dz", false);
				// "is_dz" defaults to false, so a logged-in user without the flag goes to
				// MainActivity.
				if (isDZ) {
					Intent intent = new Intent(activity, DzMainActivity.class);
					activity.startActivity(intent);
				} else {
					Intent intent = new Intent(activity, MainActivity.class);
					activity.startActivity(intent);
				}
			}
			// Called right after startActivity and before finish, so the animation applies to this
			// switch.
			activity.overridePendingTransition(R.anim.photo_view_enter,
					R.anim.photo_view_exit);
			activity.finish();
		} else {
			Toast.makeText(activity, "网络连接异常，请连接网络再尝试", Toast.LENGTH_SHORT)
					.show();
		}
	}
	
	
}
