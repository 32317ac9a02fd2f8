/*
 * Reports the result of a send-code request with a toast. It shows a fixed waiting message when
 * success is 1, and the response's error text otherwise.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.CheckCodeResp;
import dy.dz.DzCheckPhoneCodeActivity;
import dy.util.MentionUtil;

public class SendCodeResultHandler extends Handler {

	final DzCheckPhoneCodeActivity activity;

	public SendCodeResultHandler(DzCheckPhoneCodeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message message) {
		super.handleMessage(message);
		CheckCodeResp checkCodeResp = (CheckCodeResp) message.obj;
		// Any value other than 1, including 0 or a negative, counts as failure.
		if (checkCodeResp.success == 1) {
			MentionUtil.showToast(activity, "验证码已发送，请等待");
		} else {
			MentionUtil.showToast(activity, checkCodeResp.error);
		}
	}


}
