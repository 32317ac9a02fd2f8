/*
 * Reads the phone field, stores the normalised number on the activity and, if it is not empty,
 * asks the activity to request an SMS code. Focus then moves to the code field.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.dz.RegisterNewActivity;
import dy.util.MentionUtil;

public class RegisterGetCodeClickListener implements View.OnClickListener
{
	final RegisterNewActivity activity;
	public RegisterGetCodeClickListener(RegisterNewActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		// trim removes whitespace at the ends, and replaceAll removes only inner space characters,
		// e.g. " 12 34 " becomes "1234".
		RegisterNewActivity.setPhone(activity,RegisterNewActivity.getPhoneEdit(activity).getText().toString().trim().replaceAll(" ", ""));
		if (TextUtils.isEmpty(RegisterNewActivity.getPhone(activity)))
		{
			MentionUtil.showToast(activity,"手机号不能为空");
			return;
		}
		// 调用获取验证码的接口，发送手机号给服务器，服务器发送短信验证码给用户
		RegisterNewActivity.callRequestSmsCode(activity);
		RegisterNewActivity.getCodeEdit(activity).requestFocus();
	}
}
