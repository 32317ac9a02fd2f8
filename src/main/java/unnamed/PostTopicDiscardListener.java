/*
 * Discard action of the exit dialog. It clears drafts, then dismisses the dialog so it does not
 * outlive the activity, then finishes.
 */
package unnamed;

import android.view.View;

import dy.job.PostTopicActivity;

public class PostTopicDiscardListener implements View.OnClickListener
{
	final PostTopicActivity activity;
	
	public PostTopicDiscardListener(PostTopicActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) 
	{
		 PostTopicActivity.clearDrafts(activity);
		 PostTopicActivity.getExitDialog(activity).dismiss();
		 activity.finish();
	}
}
