/*
 * Pager listener for the two-tab topic list. Only page selection is handled: it moves the tab
 * cursor, marks the tab and loads the hot page on first use.
 */
package unnamed;

import dy.job.TopicListActtivity;

public class TopicListPageChangeListener implements android.support.v4.view.ViewPager.OnPageChangeListener{

	final TopicListActtivity activity;
	
	public TopicListPageChangeListener(TopicListActtivity pActivity){
		activity = pActivity;
	}
	
	@Override
	public void onPageScrollStateChanged(int arg0) {
		
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
		
	}

	@Override
	public void onPageSelected(int arg0) {
		try{
			int index = arg0;
			switch (index) {
			case 0:
				// Page 0 animates the cursor from one tab step back to zero.
				TopicListActtivity.animateCursor(activity, TopicListActtivity.getTabStep(activity), 0);
				TopicListActtivity.selectTab(activity, 0);
				break;
			case 1:
				// The cursor moves right only when coming from a lower tab index.
				if (TopicListActtivity.getTabIndex(activity) < index) {
					TopicListActtivity.animateCursor(activity, TopicListActtivity.getCursorOffset(activity),
							TopicListActtivity.getTabStep(activity));
				}
				TopicListActtivity.selectTab(activity, 1);
				// Hot data is fetched only while the hot view reports that it is not initialised.
				if (!TopicListActtivity.getHotView(activity).isInit())
					TopicListActtivity.getHotView(activity).getData();
				break;
			default:
				break;
			}
			// The stored index is what the check above compares against on the next change.
			TopicListActtivity.setTabIndex(activity, arg0);
		} catch (Exception e){
			
		}
	}

}
