/*
 * Result handler for the task screen: it casts the message object to BaseBean and shows its error
 * text as a toast unless success equals 1.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.job.TaskActivity;
import dy.util.MentionUtil;

public class TaskActivityHandler extends Handler {

	final TaskActivity activity;

	public TaskActivityHandler(TaskActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		BaseBean baseBean = (BaseBean) msg.obj;
		if (baseBean.success != 1) {
			MentionUtil.showToast(activity, baseBean.error);
		}
	}

}
