/*
 * Takes a BaseBean from a Message and, when its success flag is 1, toasts, sets result code 21 and
 * finishes AddContactActivity; otherwise it toasts the bean's error.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.dz.AddContactActivity;
import dy.util.MentionUtil;

public class AddContactHandler extends Handler {
	final AddContactActivity activity;
	
	public AddContactHandler(final AddContactActivity activity) {
		this.activity = activity;
	}
	@Override
	public void handleMessage(final Message msg) {
		super.handleMessage(msg);
		final BaseBean bean = (BaseBean) msg.obj;
		// Only a value of exactly 1 counts as success; on any other value the error is toasted and
		// the activity still closes, but without setting a result code.
		if (bean.success==1) {
			MentionUtil.showToast(this.activity, "创建成功");
			this.activity.setResult(21);
			this.activity.finish();
		} else {
			MentionUtil.showToast(this.activity, bean.error);
			this.activity.finish();
		}
	}
}
