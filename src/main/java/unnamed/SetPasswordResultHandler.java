/*
 * Handles the set-password reply. On success it saves the login state and user profile to shared
 * preferences, asks ScreenManager to pop activities except SplashActivity, opens MainActivity and
 * shows a toast; otherwise it shows the reply's error text.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.activity.SplashActivity;
import dy.bean.SetUPUserPasswordResp;
import dy.job.MainActivity;
import dy.job.SetUPUserPasswordActivity;
import dy.util.MentionUtil;
import dy.util.ScreenManager;
import dy.util.SharedPreferenceUtil;

public class SetPasswordResultHandler extends Handler {
	private final SetUPUserPasswordActivity activity;
	
	public SetPasswordResultHandler(final SetUPUserPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		SetUPUserPasswordResp response = (SetUPUserPasswordResp) msg.obj;
		if (response.success == 1) {
			// On success, response.userInfo must be non-null, because its birthday, age, gender
			// and true_name are read directly below.
			SharedPreferenceUtil.putInfoString(activity, "uid", response.uid);
			// The stored checkcode and phone are what the user sent, not values from the reply.
			SharedPreferenceUtil.putInfoString(activity, "checkcode", SetUPUserPasswordActivity.getCode(activity));
			SharedPreferenceUtil.putInfoString(activity, "userId", response.userId);
			SharedPreferenceUtil.putInfoBoolean(activity, "is_login", true);
			SharedPreferenceUtil.putInfoString(activity, "user_phone", SetUPUserPasswordActivity.getMobile(activity));
			SharedPreferenceUtil.putInfoString(activity, "user_birthday", response.userInfo.birthday);
			SharedPreferenceUtil.putInfoString(activity, "user_age", response.userInfo.age);
			SharedPreferenceUtil.putInfoString(activity, "user_gender", response.userInfo.gender);
			SharedPreferenceUtil.putInfoString(activity, "user_name", response.userInfo.true_name);
			// The stack is trimmed before MainActivity is opened. Reversing these two calls would
			// run the pop after the new screen is already started.
			ScreenManager.getScreenManager().popAllActivityExceptOne(SplashActivity.class);
			activity.openActivity(MainActivity.class);
			MentionUtil.showToast(activity, "验证成功");
		} else {
			MentionUtil.showToast(activity, response.error);
		}
	}
}
