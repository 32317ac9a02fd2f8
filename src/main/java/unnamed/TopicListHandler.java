/*
 * Receives a TopicListResp, stores it on the activity, and chooses between the list and the empty
 * layout. The list is shown and bound only when success is 1 and the list is non-null and
 * non-empty. A failure, a null list or an empty list all show the empty layout. The response is
 * stored before these checks, so the activity keeps it even when it is a failure.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.TopicListResp;
import dy.job.MyTopicListActtivity;

public class TopicListHandler extends Handler {
	final MyTopicListActtivity activity;
	
	public TopicListHandler(MyTopicListActtivity acttivity) {
		this.activity=acttivity;
	}

	public void handleMessage(Message msg) {
		MyTopicListActtivity.setResp(activity, (TopicListResp) msg.obj);
		if (MyTopicListActtivity.getResp(activity).success == 1) {
			if (MyTopicListActtivity.getResp(activity).list!=null&&MyTopicListActtivity.getResp(activity).list.size() > 0) {
				MyTopicListActtivity.getListView(activity).setVisibility(View.VISIBLE);
				MyTopicListActtivity.getEmptyLayout(activity).setVisibility(View.GONE);
				MyTopicListActtivity.bindTopicListFrom(activity, MyTopicListActtivity.getResp(activity));
			} else {
				MyTopicListActtivity.getListView(activity).setVisibility(View.GONE);
				MyTopicListActtivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
			}
		} else {
			MyTopicListActtivity.getListView(activity).setVisibility(View.GONE);
			MyTopicListActtivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
		}
	};
}
