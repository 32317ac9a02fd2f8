/*
 * Starts TopicDetailBig with the poster's logo, but only once the topic detail and its list are
 * loaded; before that a tap does nothing.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.job.TopicDetailActivity;
import dy.job.TopicDetailBig;

/**
 * Opens the poster's avatar full screen (TopicDetailBig reads it from "head_portrait"). Needs the topic
 * detail loaded, like the header's other listeners.
 */
public class TopicAvatarClickListener implements View.OnClickListener {

	final TopicDetailActivity activity;

	public TopicAvatarClickListener(TopicDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Each call re-reads the activity's current detail, so the checks see whatever is loaded
		// at tap time.
		if (TopicDetailActivity.getTopicDetail(activity) == null || TopicDetailActivity.getTopicDetail(activity).list == null) {
			return;
		}
		Intent intent = new Intent(activity, TopicDetailBig.class);
		// The logo is passed as it is, so a null logo still opens the screen.
		intent.putExtra("head_portrait", TopicDetailActivity.getTopicDetail(activity).list.logo);
		activity.startActivity(intent);
	}
}
