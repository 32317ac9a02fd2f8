/*
 * Handles the SMS code check reply. On success it saves the code and the phone to preferences,
 * opens DzRegisterActivity and closes this screen. On failure it opens LoginNewActivity with the
 * phone and a register marker, closes this screen and shows the server's error.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import dy.bean.CheckCodeResp;
import dy.dz.DzCheckPhoneCodeActivity;
import dy.dz.DzRegisterActivity;
import dy.dz.LoginNewActivity;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

public class VerifyCodeResultHandler extends Handler {


	final DzCheckPhoneCodeActivity activity;

	public VerifyCodeResultHandler(DzCheckPhoneCodeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message message) {
		super.handleMessage(message);
		CheckCodeResp checkCodeResp = (CheckCodeResp) message.obj;
		// Any value other than 1 takes the login branch.
		if (checkCodeResp.success == 1) {
			MentionUtil.showToast(activity, "验证成功");
			SharedPreferenceUtil.putInfoString(activity, "checkcode", DzCheckPhoneCodeActivity.getCode(activity));
			// The phone is read again from the input and trimmed, so inner spaces are kept here,
			// unlike the stripped value stored on the activity.
			SharedPreferenceUtil.putInfoString(activity, "phone", DzCheckPhoneCodeActivity.getPhoneInput(activity).getText().toString().trim());
			DzCheckPhoneCodeActivity.openTargetActivity(activity, DzRegisterActivity.class);
			activity.finish();
		} else {
			Intent intent = new Intent(activity, LoginNewActivity.class);
			// This phone value is not trimmed, unlike the one saved on the success branch.
			intent.putExtra("user_phone", DzCheckPhoneCodeActivity.getPhoneInput(activity).getText().toString());
			intent.putExtra("register_new_activity", "isRegister");
			activity.startActivity(intent);
			activity.finish();
			// The toast is shown after finish() and still uses this activity as its context.
			MentionUtil.showToast(activity, checkCodeResp.error);
		}
	}

}
