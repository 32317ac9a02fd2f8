/*
 * Handles the delete-topic response for MyTopicListActtivity. When success is 1 it shows a success
 * toast, removes the entry at the position stored before the request and refreshes the adapter. If
 * no topics remain, it hides the list and shows the empty layout. Any other success value only
 * shows a failure toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.BaseBean;
import dy.job.MyTopicListActtivity;
import dy.util.MentionUtil;

public class TopicDeleteHandler extends Handler {

	final MyTopicListActtivity activity;
	
	public TopicDeleteHandler(MyTopicListActtivity acttivity) {
		this.activity=acttivity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		BaseBean resp = (BaseBean) msg.obj;
		if (resp.success == 1) {
			MentionUtil.showToast(activity, "删除成功");
			// The index comes from setRequestType in TopicDeleteConfirmListener and must still
			// match the list when the response arrives.
			MyTopicListActtivity.getResp(activity).list.remove(MyTopicListActtivity.getRequestType(activity));
			MyTopicListActtivity.getAdapter(activity).notifyDataSetChanged();
			if (MyTopicListActtivity.getResp(activity).list.size() <= 0) {
				MyTopicListActtivity.getListView(activity).setVisibility(View.GONE);
				MyTopicListActtivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
			}
		} else {
			MentionUtil.showToast(activity, "删除失败，请稍后重试");
		}
	}
}
