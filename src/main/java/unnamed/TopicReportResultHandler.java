/*
 * Handles the report reply: on success it shows the server's data text as a toast and dismisses
 * the share dialog. On failure the dialog stays open and the error text is shown.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.job.TopicDetailActivity;
import dy.util.MentionUtil;

public class TopicReportResultHandler extends Handler {

	final TopicDetailActivity activity;

	public TopicReportResultHandler(TopicDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		BaseBean baseBean = (BaseBean) msg.obj;
		if (baseBean.success == 1) {
			MentionUtil.showToast(activity, baseBean.data);

			TopicDetailActivity.getShareDialog(activity).dismiss();
		} else {
			MentionUtil.showToast(activity, baseBean.error);
		}

	}

}
