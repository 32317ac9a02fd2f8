/*
 * Reports the reply to an image upload. A success value of 1 shows a fixed confirmation toast, and
 * any other value shows the reply's error text.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.job.JobDetailActivityNewSecond;
import dy.util.MentionUtil;

public class UploadResultHandler3 extends Handler{
	final JobDetailActivityNewSecond activity;
	public UploadResultHandler3(
			JobDetailActivityNewSecond activity
			) {
		super();
		this.activity=activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// msg.obj must be a BaseBean, since any other object fails the cast and null fails on the
		// field read.
		BaseBean respBean = (BaseBean) msg.obj;
		if (respBean.success == 1)
			MentionUtil
					.showToast(activity, "图片上传成功,等待工作人员审核完成后显示");
		else
			MentionUtil
					.showToast(activity, respBean.error);
	}

}
