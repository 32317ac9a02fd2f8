/*
 * Back-button handler for the topic list screen; a click finishes the held MyTopicListActtivity.
 */
package unnamed;

import android.view.View;

import dy.job.MyTopicListActtivity;

public class TopicListBackClickListener implements
		android.view.View.OnClickListener {
	final MyTopicListActtivity activity;
	
	public TopicListBackClickListener(MyTopicListActtivity acttivity) {
		this.activity=acttivity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
