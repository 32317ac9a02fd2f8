/*
 * Confirm handler for the delete dialog that TopicItemLongClickListener opens. It records the row
 * position on the activity and posts the topic id to the delete endpoint. The activity's refresh
 * handler receives the BaseBean result, and the dialog is then dismissed.
 */
package unnamed;

import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.job.MyTopicListActtivity;

import java.util.LinkedHashMap;

class TopicDeleteConfirmListener implements View.OnClickListener {
	final TopicItemLongClickListener parentListener;

	TopicDeleteConfirmListener(TopicItemLongClickListener parentListener) {
		this.parentListener = parentListener;
	}

	@Override
	public void onClick(View v) {
		// The position is stored before the post, so TopicDeleteHandler can remove the same index
		// when the response comes back.
		MyTopicListActtivity.setRequestType(parentListener.adapter.activity, parentListener.position);
		// 执行删除
		LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
		map.put("topic_id", parentListener.item.topic_id);
		CommonController.getInstance().post("http://api.example/User/delTopic", map,
				parentListener.adapter.activity,
				MyTopicListActtivity.getRefreshHandler(parentListener.adapter.activity),
				BaseBean.class);
		((MyTopicListActtivity) parentListener.adapter.activity).myDialog
				.dismiss();
	}

}
