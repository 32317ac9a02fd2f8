/*
 * Click handler that cancels the topic detail activity's share dialog, fetched through its static
 * accessor at click time.
 */
package unnamed;

import android.view.View;

import dy.job.TopicDetailActivity;

public class DialogCancelClickListener12 implements View.OnClickListener {

	final TopicDetailActivity activity;

	public DialogCancelClickListener12(TopicDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		TopicDetailActivity.getShareDialog(activity).cancel();
	}

}
