/*
 * Requests a verification code. It reads the phone input, strips every space, stores the result on
 * the activity and, if it is not empty, triggers sending and moves focus to the code input.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.dz.DzCheckPhoneCodeActivity;
import dy.util.MentionUtil;

public class GetCodeClickListener implements View.OnClickListener {

	final DzCheckPhoneCodeActivity activity;

	public GetCodeClickListener(DzCheckPhoneCodeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// Removing inner spaces turns input like "1 23 4" into "1234".
		DzCheckPhoneCodeActivity.setPhone(activity, DzCheckPhoneCodeActivity.getPhoneInput(activity).getText().toString().trim().replaceAll(" ", ""));
		// An empty phone stops here with a toast, and nothing is sent.
		if (TextUtils.isEmpty(DzCheckPhoneCodeActivity.getPhone(activity))) {
			MentionUtil.showToast(activity, "手机号不能为空");
			return;
		}
		DzCheckPhoneCodeActivity.triggerSendCode(activity);
		DzCheckPhoneCodeActivity.getCodeInput(activity).requestFocus();
	}
}
