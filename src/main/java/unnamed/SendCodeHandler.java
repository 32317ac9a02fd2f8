/*
 * Reports the result of a verification-code request with a toast: a code-sent notice when success
 * is 1, otherwise the server's error text. Nothing else on the screen changes here.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.CheckCodeResp;
import dy.job.CheckCodeLoginActivity;
import dy.util.MentionUtil;

public class SendCodeHandler extends Handler {

  final CheckCodeLoginActivity activity;

  public SendCodeHandler(CheckCodeLoginActivity a) {
    activity = a;
  }

  @Override public void handleMessage(Message msg) {
    super.handleMessage(msg);
    CheckCodeResp checkCodeResp = (CheckCodeResp) msg.obj;
    if (checkCodeResp.success == 1) {
      MentionUtil.showToast(activity, "验证码已发送，请等待");
    } else {
      MentionUtil.showToast(activity, checkCodeResp.error);
    }
  }
}
