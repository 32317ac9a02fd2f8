/*
 * Handles the reply to a verification-code check: on success it saves the code and the trimmed
 * phone input in shared preferences and opens registration with both, otherwise it shows the
 * response's error text.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import dy.bean.CheckCodeResp;
import dy.job.RegisterActivity;
import dy.job.VerifyActivity;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

public class VerifyResultHandler
  extends Handler
{
  final VerifyActivity activity;
  
  public VerifyResultHandler(VerifyActivity paramVerifyActivity)
  {
    this.activity = paramVerifyActivity;
  }
  
  public void handleMessage(Message paramMessage)
  {
    super.handleMessage(paramMessage);
    // Senders must put a CheckCodeResp in obj, since the cast and field reads below assume one.
    CheckCodeResp localCheckCodeResp = (CheckCodeResp)paramMessage.obj;
    // Only a success value of 1 counts as passed; any other value reaches the error toast.
    if (localCheckCodeResp.success == 1)
    {
      MentionUtil.showToast(this.activity, "验证成功");
      SharedPreferenceUtil.putInfoString(this.activity, "checkcode", VerifyActivity.getSmsCode(this.activity));
      SharedPreferenceUtil.putInfoString(this.activity, "phone", VerifyActivity.getMobileInput(this.activity).getText().toString().trim());
      Bundle extras = new Bundle();
      // This phone extra comes from getMobile, not from the input field saved above.
      extras.putString("phone", VerifyActivity.getMobile(this.activity));
      extras.putString("checkcode", VerifyActivity.getSmsCode(this.activity));
      this.activity.openActivity(RegisterActivity.class, extras);
      // Returning here keeps the error toast from also showing.
      return;
    }
    MentionUtil.showToast(this.activity, localCheckCodeResp.error);
  }
}
