/*
 * Handles a CheckCodeResp reply to a code request. A success value of 1 shows a toast saying the
 * code was sent and to wait; any other value shows the reply's error text.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.CheckCodeResp;
import dy.job.SetUPUserPasswordActivity;
import dy.util.MentionUtil;

public class SetPasswordCodeHandler extends Handler {
	private final SetUPUserPasswordActivity activity;
	
	public SetPasswordCodeHandler(final SetUPUserPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		CheckCodeResp response = (CheckCodeResp) msg.obj;
		if (response.success == 1) {
			MentionUtil.showToast(activity, "验证码已发送，请等待");
		} else {
			MentionUtil.showToast(activity, response.error);
		}
	}
}
