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
    VerifyActivity.setCode(this.activity, VerifyActivity.getCodeInput(this.activity).getText().toString().trim().replaceAll(" ", ""));
    if (TextUtils.isEmpty(VerifyActivity.getCode(this.activity))) {
      MentionUtil.showToast(this.activity, "密码不能为空");
    }
    else
    {
      VerifyActivity.setInviteCode(this.activity, VerifyActivity.getPasswordInput(this.activity).getText().toString().trim());
      if (TextUtils.isEmpty(VerifyActivity.getInviteCode(this.activity))) {
        MentionUtil.showToast(this.activity, "验证码不能为空");
        return;
      }
      SharedPreferenceUtil.putInfoString(this.activity, "user_phone", VerifyActivity.getMobile(this.activity));
      this.activity.map.put("mobile", VerifyActivity.getMobile(this.activity));
      this.activity.map.put("mCode", VerifyActivity.getInviteCode(this.activity));
      this.activity.map.put("password", VerifyActivity.getCode(this.activity));
      CommonController.getInstance().postNoToken("http://api.jobapp.example/User/regCheckSMSCode", this.activity.map, this.activity, VerifyActivity.getRegisterHandler(this.activity), CheckCodeResp.class);
    }
  }
}
