/*
 * Handles the code check result for the password-free flow. Success opens registration with the
 * code and phone. Any other result opens the code login screen with the phone and shows the
 * server's error. Both paths finish this screen, so it never stays open after a response.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import dy.bean.CheckCodeResp;
import dy.job.CheckCodeLoginActivity;
import dy.job.RegisterActivity;
import dy.job.VerifyWithoutPasswordActivity;
import dy.util.MentionUtil;

public class VerifyWithoutPasswordResultHandler
  extends Handler
{
  final VerifyWithoutPasswordActivity activity;
  
  public VerifyWithoutPasswordResultHandler(VerifyWithoutPasswordActivity paramVerifyWithoutPasswordActivity)
  {
    this.activity = paramVerifyWithoutPasswordActivity;
  }
  
  public void handleMessage(Message paramMessage)
  {
    super.handleMessage(paramMessage);
    CheckCodeResp localCheckCodeResp = (CheckCodeResp)paramMessage.obj;
    if (localCheckCodeResp.success == 1)
    {
      MentionUtil.showToast(this.activity, "验证成功");
      Intent localIntent = new Intent(this.activity, RegisterActivity.class);
      localIntent.putExtra("checkcode", VerifyWithoutPasswordActivity.getSmsCode(this.activity));
      // This is the stored mobile value, with its spaces removed. The failure path below instead
      // reads the field text, which is only trimmed.
      localIntent.putExtra("phone", VerifyWithoutPasswordActivity.getMobile(this.activity));
      this.activity.startActivity(localIntent);
      this.activity.finish();
      return;
    }
    Intent localIntent = new Intent(this.activity, CheckCodeLoginActivity.class);
    localIntent.putExtra("phone", VerifyWithoutPasswordActivity.getPhoneEdit(this.activity).getText().toString().trim());
    this.activity.startActivity(localIntent);
    MentionUtil.showToast(this.activity, localCheckCodeResp.error);
    this.activity.finish();
  }
}
