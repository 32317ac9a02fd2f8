/*
 * Handles the login button: after a gate check it tests the network, cleans and validates the
 * phone and password, then posts them with the stored did to the login endpoint, with the
 * activity's login handler as the callback target. The activity's password-visible flag acts as
 * the gate; it is cleared just before the post and set again by CheckCodeHandler when the response
 * arrives.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import dy.bean.CheckCodeResp;
import dy.controller.CommonController;
import dy.dz.LoginNewActivity;
import dy.util.Common;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;
import java.util.Timer;

/**
 * 登录按钮监听
 * 
 */
public class LoginClickListener implements View.OnClickListener {
	final LoginNewActivity activity;

	public LoginClickListener(final LoginNewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		final Timer timer = new Timer();
		// A new Timer is created on every click and runs ResetLoginFlagTask once after 2000 ms,
		// even when the rest of the click is ignored below.
		timer.schedule(new ResetLoginFlagTask(this), 2000);
		if (LoginNewActivity.isPasswordVisible(activity)) {
			// 防止重复点击，如果已经为pending (true)，则忽略本次点击
			if (!LoginNewActivity.isLoginPending(activity)) {
				// 重置pending (false)
				if (LoginNewActivity.setLoginPending(activity, false)) {
					// 已发送请求，无响应前设为pending (true)
					LoginNewActivity.setLoginPending(activity, true);
				}
				// 联网判断
				if (Common.isNetAvailable(activity)) {
					// 手机号判断，去除手机号中多余空格
					LoginNewActivity.setPhoneNumber(activity, LoginNewActivity
							.getPhoneEdit(activity).getText().toString().trim()
							.replaceAll(" ", ""));
					// The check uses the cleaned value, so " 13 8 " becomes "138" and input made
					// only of spaces counts as empty.
					if (TextUtils.isEmpty(LoginNewActivity.getPhoneNumber(activity))) {
						MentionUtil.showToast(activity, "手机号不能为空");
					} else {
						// 密码判断，去除密码中多余空格
						LoginNewActivity.setPassword(activity, LoginNewActivity
								.getPasswordEdit(activity).getText().toString().trim()
								.replaceAll(" ", ""));
						if (TextUtils.isEmpty(LoginNewActivity.getPassword(activity))) {
							MentionUtil.showToast(activity, "密码不能为空");
						} else {
							// 保存手机号
							SharedPreferenceUtil.putInfoString(activity,
									"user_phone", LoginNewActivity.getPhoneNumber(activity));
							final String did = SharedPreferenceUtil
									.getInfoString(activity, "did");
							// LinkedHashMap keeps the parameters in insertion order: mobile,
							// password, did.
							final LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
							params.put("mobile", LoginNewActivity.getPhoneNumber(activity));
							params.put("password", LoginNewActivity.getPassword(activity));
							params.put("did", did);
							// Cleared before posting, so further clicks fail the gate at the top
							// until the response is handled.
							LoginNewActivity.setPasswordVisible(activity, false);
							CommonController.getInstance()
									.postNoToken(
											"https://api.recruit.example/company/loginV3",
											params, activity,
											LoginNewActivity.getLoginHandler(activity),
											CheckCodeResp.class);
							// 隐藏键盘
							final InputMethodManager imm = (InputMethodManager) activity
									.getSystemService(Context.INPUT_METHOD_SERVICE);
							if (imm != null) {
								imm.hideSoftInputFromWindow(activity.getWindow()
										.getDecorView().getWindowToken(), 0);
							}
						}
					}
				} else {
					MentionUtil.showToast(activity, "网络错误，请稍后再试");
				}
			}
		}
	}
}
