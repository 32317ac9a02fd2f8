/*
 * Checks the phone, password and SMS code in that order. When all three are present, it posts them
 * without a token to the registration code check, and the result goes to the activity's register
 * handler. The first empty field stops the flow and shows its own toast.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.bean.CheckCodeResp;
import dy.controller.CommonController;
import dy.job.VerifyActivity;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

public class VerifyPhoneSubmitClickListener
  implements View.OnClickListener
{
  final VerifyActivity activity;
  
  public VerifyPhoneSubmitClickListener(VerifyActivity paramVerifyActivity)
  {
    this.activity = paramVerifyActivity;
  }
  
  public void onClick(View paramView)
  {
    VerifyActivity.setMobile(this.activity, VerifyActivity.getMobileInput(this.activity).getText().toString().trim().replaceAll(" ", ""));
    if (TextUtils.isEmpty(VerifyActivity.getMobile(this.activity))) {
      MentionUtil.showToast(this.activity, "手机号不能为空");
      return;
    }
    // As with the phone, every space is removed from the password. The code below is only trimmed,
    // so spaces inside it stay.
    VerifyActivity.setPassword(this.activity, VerifyActivity.getPasswordInput(this.activity).getText().toString().trim().replaceAll(" ", ""));
    if (TextUtils.isEmpty(VerifyActivity.getPassword(this.activity))) {
      MentionUtil.showToast(this.activity, "密码不能为空");
    }
    else
    {
      VerifyActivity.setSmsCode(this.activity, VerifyActivity.getCodeInput(this.activity).getText().toString().trim());
      if (TextUtils.isEmpty(VerifyActivity.getSmsCode(this.activity))) {
        MentionUtil.showToast(this.activity, "验证码不能为空");
        return;
      }
      // Saved before the request is sent, so the phone stays stored even if the check later fails.
      SharedPreferenceUtil.putInfoString(this.activity, "user_phone", VerifyActivity.getMobile(this.activity));
      // These are written into the activity's shared map, so each attempt overwrites the values
      // from an earlier attempt under the same keys.
      this.activity.map.put("mobile", VerifyActivity.getMobile(this.activity));
      this.activity.map.put("mCode", VerifyActivity.getSmsCode(this.activity));
      this.activity.map.put("password", VerifyActivity.getPassword(this.activity));
      // CheckCodeResp is passed as the expected response type; the register handler decides what
      // happens next.
      CommonController.getInstance().postNoToken("http://api.jobapp.example/User/regCheckSMSCode", this.activity.map, this.activity, VerifyActivity.getRegisterHandler(this.activity), CheckCodeResp.class);
    }
  }
}
