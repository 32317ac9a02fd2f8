/*
 * Checks the phone and password before asking for an SMS code. Each value is trimmed, stripped of
 * spaces and stored on the activity, and an empty value stops with a toast; otherwise the code is
 * requested and focus moves to the code box.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.job.SetUPUserPasswordActivity;
import dy.util.MentionUtil;

public class SetPasswordFocusListener implements View.OnClickListener {
	private final SetUPUserPasswordActivity activity;
	
	public SetPasswordFocusListener(final SetUPUserPasswordActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		// replaceAll(" ", "") also removes inner spaces, so "138 0000 0000" is stored as
		// "13800000000".
		SetUPUserPasswordActivity.setMobile(activity, SetUPUserPasswordActivity.getPhoneEdit(activity).getText().toString().trim().replaceAll(" ", ""));
		if (TextUtils.isEmpty(SetUPUserPasswordActivity.getMobile(activity))) {
			MentionUtil.showToast(activity, "手机号不能为空");
			return;
		} 
		
		SetUPUserPasswordActivity.setPassword(activity, SetUPUserPasswordActivity.getPasswordEdit(activity).getText().toString().trim().replaceAll(" ", ""));
		if (TextUtils.isEmpty(SetUPUserPasswordActivity.getPassword(activity))) {
			MentionUtil.showToast(activity, "密码不能为空");
		} else {
			SetUPUserPasswordActivity.sendSmsCode(activity);
			SetUPUserPasswordActivity.getCodeEdit(activity).requestFocus();
		}
	}
}
