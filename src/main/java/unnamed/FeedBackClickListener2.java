/*
 * Opens FeedBackActivity for a logged-in user and CheckCodeLoginActivity otherwise. Login state is
 * read from SharedPreferenceUtil on every click, not cached.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.job.CheckCodeLoginActivity;
import dy.job.FeedBackActivity;
import dy.job.SettingActivity;
import dy.util.SharedPreferenceUtil;

public class FeedBackClickListener2 implements View.OnClickListener {

	final SettingActivity activity;

	public FeedBackClickListener2(SettingActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onClick(View v) {
		if (SharedPreferenceUtil.isLogin(activity)) {
			Intent intent = new Intent(activity, FeedBackActivity.class);
			activity.startActivity(intent);
		} else {
			Intent intent = new Intent(activity,
					CheckCodeLoginActivity.class);
			activity.startActivity(intent);
		}

	}
}
