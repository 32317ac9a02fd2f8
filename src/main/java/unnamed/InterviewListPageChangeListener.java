/*
 * Keeps the interview list's tab cursor and selected tab in step with the pager. Only page
 * selection is handled, and the activity's current index is updated afterwards so the next
 * selection can tell which page it came from.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import dy.job.InterviewListActivity;

public class InterviewListPageChangeListener implements ViewPager.OnPageChangeListener {

	final InterviewListActivity activity;
	
	public InterviewListPageChangeListener(InterviewListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		try {

			switch (position) {
			case 0:
				InterviewListActivity.animateCursor(activity, InterviewListActivity.getTabSpacing(activity), 0);
				InterviewListActivity.selectTab(activity, position);
				break;
			case 1:
				// Example: moving from page 0 to 1 finds index 0 below 1, so the cursor slides
				// from the cursor offset to the tab spacing.
				if (InterviewListActivity.getCurrentIndex(activity) < position) {
					InterviewListActivity.animateCursor(activity, InterviewListActivity.getCursorOffset(activity), InterviewListActivity.getTabSpacing(activity));
				}
				InterviewListActivity.selectTab(activity, position);
				break;
			}
			InterviewListActivity.setCurrentIndex(activity, position);
		} catch (Exception e) {

		}
	}

}
