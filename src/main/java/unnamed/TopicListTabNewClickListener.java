package unnamed;

import android.view.View;

import dy.job.TopicListActtivity;

/**
 * New tab click handler. It scrolls the pager to page 0 with animation and marks tab 0 selected; a
 * page change also reaches the pager's page listener.
 */
public class TopicListTabNewClickListener implements android.view.View.OnClickListener{

	final TopicListActtivity activity;
	
	public TopicListTabNewClickListener(TopicListActtivity pActivity){
		activity = pActivity;
	}
	
	@Override
	public void onClick(View v) {
		TopicListActtivity.getViewPager(activity).setCurrentItem(0, true);
		TopicListActtivity.selectTab(activity, 0);
	}

}
