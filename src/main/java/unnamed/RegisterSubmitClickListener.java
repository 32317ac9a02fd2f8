/*
 * Validates the registration form and submits the SMS code for checking. The phone is normalised
 * and must be non-empty. The agreed flag set by RegisterAgreementCheckListener must then be true,
 * and the code must be non-empty. Each failure shows a toast and stops. On success the phone is
 * saved, mobile and mCode go into parameter maps, and a tokenless post sends the activity's
 * request params with the reply parsed as CheckCodeResp.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.bean.CheckCodeResp;
import dy.controller.CommonController;
import dy.dz.RegisterNewActivity;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

public class RegisterSubmitClickListener implements View.OnClickListener
{
	final RegisterNewActivity activity;
	public RegisterSubmitClickListener(RegisterNewActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		// 用户根据提示信息输入验证码
		RegisterNewActivity.setPhone(activity,RegisterNewActivity.getPhoneEdit(activity).getText().toString().trim().replaceAll(" ", ""));// 去空格空字符
		if (TextUtils.isEmpty(RegisterNewActivity.getPhone(activity)))
		{
			MentionUtil.showToast(activity,"手机号不能为空");
			return;
		}
		// 判断用户是否同意相关协议和政策
		if (!RegisterNewActivity.isAgreed(activity))
		{
			MentionUtil.showToast(activity,"您是否同意本应用用户协议和隐私政策");
		}
		else
		{
			// The code is only trimmed, so unlike the phone its inner spaces are kept.
			RegisterNewActivity.setCode(activity,RegisterNewActivity.getCodeEdit(activity).getText().toString().trim());
			if (TextUtils.isEmpty(RegisterNewActivity.getCode(activity)))
			{
				MentionUtil.showToast(activity,"验证码不能为空");
				return;
			}
			// The phone is saved under user_phone before the request goes out, so it stays stored
			// even if the code check fails.
			SharedPreferenceUtil.putInfoString(activity,"user_phone",RegisterNewActivity.getPhone(activity));
			// 封装参数
			RegisterNewActivity.getParams(activity).put("mobile",RegisterNewActivity.getPhone(activity));
			RegisterNewActivity.getFormParams(activity).put("mCode",RegisterNewActivity.getCode(activity));
			CommonController.getInstance().postNoToken("https://api.shop.example/User/regCheckSMSCode",RegisterNewActivity.getRequestParams(activity),activity,RegisterNewActivity.getResultHandler(activity),CheckCodeResp.class);
		}
	}
}
