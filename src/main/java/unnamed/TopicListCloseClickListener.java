/*
 * Click handler that closes the topic list screen by finishing the activity it was created with.
 */
package unnamed;

import android.view.View;

import dy.job.TopicListActtivity;

public class TopicListCloseClickListener implements android.view.View.OnClickListener{

	final TopicListActtivity activity;
	
	public TopicListCloseClickListener(TopicListActtivity pActivity){
		activity = pActivity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
