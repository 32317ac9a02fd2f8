/*
 * Click handler that posts the activity's shared request map to the delete-topic endpoint; the
 * reply is parsed as a BaseBean and passed to the activity's delete handler.
 */
package unnamed;

import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.job.TopicDetailActivity;

public class TopicDeleteClickListener implements View.OnClickListener {

	final TopicDetailActivity activity;

	public TopicDeleteClickListener(TopicDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		CommonController.getInstance().post("http://api.app.example/User/delTopic",
				activity.map, activity,
				TopicDetailActivity.getDeleteHandler(activity), BaseBean.class);
	}

}
