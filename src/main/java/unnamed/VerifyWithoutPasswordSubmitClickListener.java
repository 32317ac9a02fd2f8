/*
 * Checks the phone, the agreement flag and the SMS code in that order, then posts the phone and
 * code without a token to the registration code check. The result goes to the activity's register
 * handler. No password is sent in this flow.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.bean.CheckCodeResp;
import dy.controller.CommonController;
import dy.job.VerifyWithoutPasswordActivity;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

public class VerifyWithoutPasswordSubmitClickListener
  implements View.OnClickListener
{
  final VerifyWithoutPasswordActivity activity;
  
  public VerifyWithoutPasswordSubmitClickListener(VerifyWithoutPasswordActivity paramVerifyWithoutPasswordActivity)
  {
    this.activity = paramVerifyWithoutPasswordActivity;
  }
  
  public void onClick(View paramView)
  {
    VerifyWithoutPasswordActivity.setMobile(this.activity, VerifyWithoutPasswordActivity.getPhoneEdit(this.activity).getText().toString().trim().replaceAll(" ", ""));
    if (TextUtils.isEmpty(VerifyWithoutPasswordActivity.getMobile(this.activity))) {
      MentionUtil.showToast(this.activity, "手机号不能为空");
    }
    else if (!VerifyWithoutPasswordActivity.isAgreed(this.activity))
    {
      MentionUtil.showToast(this.activity, "您是否同意优聘用户协议和隐私政策");
    }
    else
    {
      // Only trimmed, so spaces inside the code are kept; the phone has all its spaces removed.
      VerifyWithoutPasswordActivity.setSmsCode(this.activity, VerifyWithoutPasswordActivity.getCodeEdit(this.activity).getText().toString().trim());
      if (TextUtils.isEmpty(VerifyWithoutPasswordActivity.getSmsCode(this.activity))) {
        MentionUtil.showToast(this.activity, "验证码不能为空");
        return;
      }
      // Saved before the request is sent, so the phone stays stored even if the check fails.
      SharedPreferenceUtil.putInfoString(this.activity, "user_phone", VerifyWithoutPasswordActivity.getMobile(this.activity));
      this.activity.map.put("mobile", VerifyWithoutPasswordActivity.getMobile(this.activity));
      this.activity.map.put("mCode", VerifyWithoutPasswordActivity.getSmsCode(this.activity));
      CommonController.getInstance().postNoToken("http://api.jobapp.example/User/regCheckSMSCode", this.activity.map, this.activity, VerifyWithoutPasswordActivity.getRegisterHandler(this.activity), CheckCodeResp.class);
    }
  }
}
