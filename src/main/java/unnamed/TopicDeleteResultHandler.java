/*
 * Handles the delete-topic reply. On success it sets result code 22, with the topic's current
 * position and source as extras, and finishes the screen. Otherwise it shows a fixed failure toast
 * and the screen stays open.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.job.TopicDetailActivity;
import dy.util.MentionUtil;

public class TopicDeleteResultHandler extends Handler {

	final TopicDetailActivity activity;

	public TopicDeleteResultHandler(TopicDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		BaseBean baseBean = (BaseBean) msg.obj;
		if (baseBean.success == 1) {
			Intent i = new Intent();
			i.putExtra("currentPosition", TopicDetailActivity.getCurrentPosition(activity));
			i.putExtra("from", TopicDetailActivity.getFromSource(activity));
			activity.setResult(22, i);
			activity.finish();
		} else {
			MentionUtil.showToast(activity, "删除失败，请稍后重试");
		}
	}

}
