/*
 * Checks the phone, the agreement and the code in that order, then posts them without a token to
 * the SMS code check endpoint. Each failed check shows a toast and sends nothing. The reply goes
 * to the activity's check code handler.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.bean.CheckCodeResp;
import dy.controller.CommonController;
import dy.dz.DzCheckPhoneCodeActivity;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

public class SubmitPhoneCodeClickListener implements View.OnClickListener {

	final DzCheckPhoneCodeActivity activity;

	public SubmitPhoneCodeClickListener(DzCheckPhoneCodeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// Uses the same space stripping as GetCodeClickListener, so a phone typed with spaces is
		// sent as one run of digits.
		DzCheckPhoneCodeActivity.setPhone(activity, DzCheckPhoneCodeActivity.getPhoneInput(activity).getText().toString().trim().replaceAll(" ", ""));
		if (TextUtils.isEmpty(DzCheckPhoneCodeActivity.getPhone(activity))) {
			MentionUtil.showToast(activity, "手机号不能为空");
			return;
		}
		// The flag is kept by AgreementCheckedChangeListener. Without agreement, the method ends
		// after the toast.
		if (!DzCheckPhoneCodeActivity.isAgreeChecked(activity)) {
			MentionUtil.showToast(activity, "您是否同意示例应用用户协议和隐私政策");
		} else {
			DzCheckPhoneCodeActivity.setCode(activity, DzCheckPhoneCodeActivity.getCodeInput(activity).getText().toString().trim());
			if (TextUtils.isEmpty(DzCheckPhoneCodeActivity.getCode(activity))) {
				MentionUtil.showToast(activity, "验证码不能为空");
				return;
			}
			// The phone is saved to preferences before the request, so it stays stored even if
			// verification then fails.
			SharedPreferenceUtil.putInfoString(activity, "user_phone", DzCheckPhoneCodeActivity.getPhone(activity));
			// The phone and the code go into two separate activity maps, while the request itself
			// is built from getRequestMap.
			DzCheckPhoneCodeActivity.getFormMap(activity).put("mobile", DzCheckPhoneCodeActivity.getPhone(activity));
			DzCheckPhoneCodeActivity.getPostMap(activity).put("mCode", DzCheckPhoneCodeActivity.getCode(activity));
			CommonController.getInstance().postNoToken(
					"http://api.jobapp.example/User/regCheckSMSCode",
					DzCheckPhoneCodeActivity.getRequestMap(activity),
					activity,
					DzCheckPhoneCodeActivity.getCheckCodeHandler(activity),
					CheckCodeResp.class
			);
		}
	}

}
