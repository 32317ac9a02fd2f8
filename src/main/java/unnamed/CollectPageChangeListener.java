/*
 * Keeps the tab cursor and tab colors in step with the collections pager's selected page and
 * records that page on the activity; the scroll callbacks do nothing.
 */
package unnamed;

import android.support.v4.view.ViewPager.OnPageChangeListener;

import dy.job.CollectActivity;

public class CollectPageChangeListener implements OnPageChangeListener {

	final CollectActivity activity;
	
	public CollectPageChangeListener(final CollectActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		try {
			switch (position) {
			case 0: {
				CollectActivity.runCursorAnimation(activity, CollectActivity.getCursorStep(activity), 0);
				CollectActivity.refreshTabColors(activity, 0);
				break;
			}
			case 1: {
				// The cursor slides forward one step only when arriving from a lower page, that is
				// from page 0; reselecting page 1 does not replay it.
				if (CollectActivity.getCurrentPage(activity) < position) {
					CollectActivity.runCursorAnimation(activity, CollectActivity.getCursorInitialOffset(activity), CollectActivity.getCursorStep(activity));
				}
				CollectActivity.refreshTabColors(activity, 1);
				break;
			}
			default:
				break;
			}
			// Saved after the switch so the check above still sees the previous page; an exception
			// earlier leaves the stored page unchanged.
			CollectActivity.setCurrentPage(activity, position);
		} catch (Exception e) {
		}

	}

}
