/*
 * Submit handler for a topic review. It reads the reply input, fills the screen's shared request
 * map and posts it. The screen's report handler receives the response parsed as BaseBean.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.job.CheckCodeLoginActivity;
import dy.job.TopicDetailActivity;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

public class TopicDetailSubmitReviewClickListener implements android.view.View.OnClickListener{

	final TopicDetailActivity activity;
	public TopicDetailSubmitReviewClickListener(TopicDetailActivity pActivity){
		activity = pActivity;
	}
	
	@Override
	public void onClick(View v) {
		// When not logged in, nothing is read or posted and the login screen opens.
		if (SharedPreferenceUtil.isLogin(activity)){
			String content = TopicDetailActivity.getReplyInput(activity).getText().toString();
			// Empty text only shows a toast prompt; no request is sent.
			if (TextUtils.isEmpty(content))
				MentionUtil.showToast(activity, "请输入评论内容");
			else {
				// The map belongs to the activity and is reused, so each submit overwrites the
				// keys it sets.
				activity.map.put("content", content);
				// With no reply target the review is top-level and addressed to the topic's
				// author. A target set by a review row click turns it into a reply to that user.
				if (TextUtils.isEmpty(TopicDetailActivity.getReplyTarget(activity))){
					activity.map.put("is_reply", "0");
					activity.map.put("to_user_id", TopicDetailActivity.getTopicDetail(activity).list.user_id);
				} else {
					activity.map.put("is_reply", "1");
					activity.map.put("to_user_id", TopicDetailActivity.getReplyTarget(activity));
				}
				CommonController.getInstance().post("http://api.jobapp.example/User/addTopicReview", activity.map, activity, 
						TopicDetailActivity.getReportHandler(activity), BaseBean.class);
			}
		} else 
			activity.openActivity(CheckCodeLoginActivity.class);
	}

}
