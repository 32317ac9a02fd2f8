/*
 * Click handler for liking a topic. A logged-out user is sent to the code-login screen. Otherwise,
 * once topic detail has loaded, it puts status 2 in the shared request map if good_for_me is 1, or
 * status 1 if not. It then disables the comment layout and posts the map to the like endpoint.
 */
package unnamed;

import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.job.CheckCodeLoginActivity;
import dy.job.TopicDetailActivity;
import dy.util.SharedPreferenceUtil;

public class TopicGoodClickListener implements View.OnClickListener {

	final TopicDetailActivity activity;

	public TopicGoodClickListener(TopicDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (SharedPreferenceUtil.isLogin(activity)) {
			if (TopicDetailActivity.getTopicDetail(activity) == null || TopicDetailActivity.getTopicDetail(activity).list == null) {
				return;
			}

			if (TopicDetailActivity.getTopicDetail(activity).list.good_for_me == 1) {
				activity.map.put("status", "2");

			} else {
				activity.map.put("status", "1");
			}
			TopicDetailActivity.getCommentLayout(activity).setEnabled(false);
			CommonController.getInstance().post("http://api.app.example/User/setGoodStatus",
					activity.map, activity, TopicDetailActivity.getLikeHandler(activity),
					BaseBean.class);

		} else {
			activity.openActivity(CheckCodeLoginActivity.class);
		}
	}

}
