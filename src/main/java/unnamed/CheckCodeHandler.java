/*
 * Handles the login response, which arrives as a Message whose obj is the CheckCodeResp type that
 * LoginClickListener passes with its post. It first sets the password-visible flag again, which
 * LoginClickListener cleared before sending, so clicks are accepted again. On success it stores
 * the session in shared preferences and opens the main screen; otherwise it shows the server's
 * error text.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.CheckCodeResp;
import dy.dz.DzMainActivity;
import dy.dz.LoginNewActivity;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

public class CheckCodeHandler extends Handler {
	final LoginNewActivity activity;

	public CheckCodeHandler(final LoginNewActivity loginNewActivity) {
		this.activity = loginNewActivity;
	}

	@Override
	public void handleMessage(final Message msg) {
		super.handleMessage(msg);
		final CheckCodeResp resp = (CheckCodeResp) msg.obj;
		LoginNewActivity.setPasswordVisible(activity, true);
		// Only success == 1 counts as success; any other value goes to the error toast.
		if (resp.success == 1) {
			MentionUtil.showToast(activity, "验证成功");
			// 保存手机号
			SharedPreferenceUtil.putInfoString(activity,
					"phone", LoginNewActivity.getPhoneEdit(activity)
							.getText().toString().trim());
			// 保存登录状态
			SharedPreferenceUtil.putInfoBoolean(activity,
					"is_login", true);
			// 保存uid
			SharedPreferenceUtil.putInfoString(activity,
					"dz_uid", resp.uid);
			// 保存用户名称
			SharedPreferenceUtil.putInfoString(activity,
					"user_name", resp.dz.title);
			// 保存融云token
			SharedPreferenceUtil.putInfoString(activity,
					"rcloud_token", resp.dz.token);
			SharedPreferenceUtil.putInfoString(activity,
					"companyid", resp.dz.companyId);
			SharedPreferenceUtil.putInfoString(activity,
					"checkcode", "9");
			// 启动应用主页
			LoginNewActivity.openTargetActivity(activity, DzMainActivity.class);
			// 关闭登录页
			activity.finish();
		} else {
			MentionUtil.showToast(activity, resp.error);
		}
	}
}
