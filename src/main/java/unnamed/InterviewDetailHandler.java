/*
 * Receives the publish response on the handler's thread. On success it shows a
 * published-successfully toast, returns result code 21 and closes the interview detail screen;
 * otherwise it toasts the server's error text.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.job.InterviewDetailActivity;
import dy.util.MentionUtil;

public class InterviewDetailHandler extends Handler {
	
	final InterviewDetailActivity activity;
	
	public InterviewDetailHandler(InterviewDetailActivity interviewDetailActivity) {
		this.activity = interviewDetailActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// msg.obj must hold a BaseBean.
		BaseBean baseBean = (BaseBean)msg.obj;
		if(baseBean.success ==1) {
			MentionUtil.showToast(activity, "发布成功");
			activity.setResult(21);
			activity.finish();
		} else {
			MentionUtil.showToast(activity, baseBean.error);
		}
	}

}
