/*
 * Submits the set-password form. Phone, password and SMS code are read in that order and stored on
 * the activity, and the first empty one stops the submit with a toast. The values then go into the
 * activity's request map with the saved device id and are posted with postNoToken to the
 * activity's result handler.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.bean.SetUPUserPasswordResp;
import dy.controller.CommonController;
import dy.job.SetUPUserPasswordActivity;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

public class SetPasswordSubmitListener implements View.OnClickListener {
	private final SetUPUserPasswordActivity activity;
	
	public SetPasswordSubmitListener(final SetUPUserPasswordActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		SetUPUserPasswordActivity.setMobile(activity, SetUPUserPasswordActivity.getPhoneEdit(activity).getText().toString().trim().replaceAll(" ", ""));
		if (TextUtils.isEmpty(SetUPUserPasswordActivity.getMobile(activity))) {
			MentionUtil.showToast(activity, "手机号不能为空");
			return;
		} 
		
		SetUPUserPasswordActivity.setPassword(activity, SetUPUserPasswordActivity.getPasswordEdit(activity).getText().toString().trim().replaceAll(" ", ""));
		if (TextUtils.isEmpty(SetUPUserPasswordActivity.getPassword(activity))) {
			MentionUtil.showToast(activity, "密码不能为空");
			return;
		}
		
		// Unlike the phone and password, the code is only trimmed; inner spaces are kept.
		SetUPUserPasswordActivity.setCode(activity, SetUPUserPasswordActivity.getCodeEdit(activity).getText().toString().trim());
		if (TextUtils.isEmpty(SetUPUserPasswordActivity.getCode(activity))) {
			MentionUtil.showToast(activity, "验证码不能为空");
			return;
		}
		// The did value is read from shared preferences and sent as read, with no emptiness check.
		String mDid = SharedPreferenceUtil.getInfoString(activity, "did");
		
		activity.map.put("mobile", SetUPUserPasswordActivity.getMobile(activity));
		activity.map.put("password", SetUPUserPasswordActivity.getPassword(activity));
		activity.map.put("mCode", SetUPUserPasswordActivity.getCode(activity));
		activity.map.put("did", mDid);
		
		// SetPasswordResultHandler later reads the stored code back and saves it as checkcode, so
		// setCode must run before this post.
		CommonController.getInstance().postNoToken("https://api.jobapp.example/User/SetPassword", activity.map, activity, SetUPUserPasswordActivity.getResultHandler(activity), SetUPUserPasswordResp.class);
	}
}
