/*
 * Reports the result of the SMS code request on the password-free verification screen. A success
 * value of 1 shows a notice that the code was sent; any other value shows the server's error text,
 * and the screen stays open.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.CheckCodeResp;
import dy.job.VerifyWithoutPasswordActivity;
import dy.util.MentionUtil;

public class VerifyWithoutPasswordCodeSentHandler
  extends Handler
{
  final VerifyWithoutPasswordActivity activity;
  
  public VerifyWithoutPasswordCodeSentHandler(VerifyWithoutPasswordActivity paramVerifyWithoutPasswordActivity)
  {
    this.activity = paramVerifyWithoutPasswordActivity;
  }
  
  public void handleMessage(Message paramMessage)
  {
    super.handleMessage(paramMessage);
    CheckCodeResp localCheckCodeResp = (CheckCodeResp)paramMessage.obj;
    if (localCheckCodeResp.success == 1)
    {
      MentionUtil.showToast(this.activity, "验证码已发送，请等待");
      return;
    }
    MentionUtil.showToast(this.activity, localCheckCodeResp.error);
  }
}
