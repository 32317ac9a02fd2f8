/*
 * Click handler that posts the activity's shared request map to the topic-report endpoint; the
 * BaseBean reply goes to the activity's reply handler.
 */
package unnamed;

import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.job.TopicDetailActivity;

public class TopicReportClickListener implements View.OnClickListener {

	final TopicDetailActivity activity;

	public TopicReportClickListener(TopicDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		CommonController.getInstance().post("http://api.app.example/User/topicReport",
				activity.map, activity,
				TopicDetailActivity.getReplyHandler(activity), BaseBean.class);
	}

}
