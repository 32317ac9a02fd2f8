/*
 * Hot tab click handler. It scrolls the pager to page 1 with animation and marks tab 1 selected; a
 * page change also reaches the pager's page listener.
 */
package unnamed;

import android.view.View;

import dy.job.TopicListActtivity;

public class TopicListTabHotClickListener implements android.view.View.OnClickListener{

	final TopicListActtivity activity;
	
	public TopicListTabHotClickListener(TopicListActtivity pActivity){
		activity = pActivity;
	}
	
	@Override
	public void onClick(View v) {
		TopicListActtivity.getViewPager(activity).setCurrentItem(1, true);
		TopicListActtivity.selectTab(activity, 1);
	}

}
