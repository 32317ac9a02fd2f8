/*
 * Close button handler that finishes the topic web page activity it was built with.
 */
package unnamed;

import android.view.View;

import dy.job.TopicUrlFragmentActivity;

public class TopicUrlCloseClickListener implements android.view.View.OnClickListener{

	final TopicUrlFragmentActivity activity;
	
	public TopicUrlCloseClickListener(TopicUrlFragmentActivity pActivity){
		activity = pActivity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
