/*
 * Click handler that opens the one-key share panel for the loaded topic. It fills the title, text
 * and the three link fields from shareList, and the site name from the app name resource. It does
 * nothing until the topic detail and its list have loaded.
 */
package unnamed;

import android.view.View;

import dy.job.R;
import dy.job.TopicDetailActivity;
import dy.share.OnekeyShare;

public class TopicShareClickListener implements View.OnClickListener {

	final TopicDetailActivity activity;

	public TopicShareClickListener(TopicDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (TopicDetailActivity.getTopicDetail(activity) == null || TopicDetailActivity.getTopicDetail(activity).list == null) {
			return;
		}

		OnekeyShare oks = new OnekeyShare();

		oks.setTitle(TopicDetailActivity.getTopicDetail(activity).list.shareList.title);
		oks.setTitleUrl(TopicDetailActivity.getTopicDetail(activity).list.shareList.url);
		oks.setText(TopicDetailActivity.getTopicDetail(activity).list.shareList.content);
	
		oks.setUrl(TopicDetailActivity.getTopicDetail(activity).list.shareList.url);
		oks.setComment("推荐");
		oks.setSite(activity.getString(R.string.app_name));
		oks.setSiteUrl(TopicDetailActivity.getTopicDetail(activity).list.shareList.url);
		oks.show(activity);
		oks.setCallback(activity);

	}
}
