/*
 * Click handler that passes the detail screen it was built with to that screen's static
 * finish-with-result routine.
 */
package unnamed;

import android.view.View;

import dy.job.TopicDetailActivity;

public class TopicDetailActionClickListener implements android.view.View.OnClickListener{

	final TopicDetailActivity activity;
	public TopicDetailActionClickListener(TopicDetailActivity pActivity){
		activity = pActivity;
	}
	
	@Override
	public void onClick(View v) {
		TopicDetailActivity.invokeFinishWithResult(activity);
	}

}
