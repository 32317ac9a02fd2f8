/*
 * Handles the reset screen's code request, where msg.obj is a CheckCodeResp. A success value of 1
 * shows a code-sent toast, and any other value shows the server's error text.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.CheckCodeResp;
import dy.dz.ReSetPasswordActivity;
import dy.util.MentionUtil;

public class ResetPasswordCodeHandler extends Handler {

    private final ReSetPasswordActivity activity;

    public ResetPasswordCodeHandler(ReSetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        CheckCodeResp checkCodeResp = (CheckCodeResp) msg.obj;
        if (checkCodeResp.success == 1) {
            MentionUtil.showToast(activity, "验证码已发送，请等待");
        } else {
            MentionUtil.showToast(activity, checkCodeResp.error);
        }
    }
}
