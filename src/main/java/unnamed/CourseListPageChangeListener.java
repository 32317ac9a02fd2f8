/*
 * Keeps the tab cursor and tab colors in step with the course list pager's selected page and
 * records that page on the activity; the scroll callbacks do nothing.
 */
package unnamed;

import android.support.v4.view.ViewPager.OnPageChangeListener;

import dy.job.CourseListActtivity;

public class CourseListPageChangeListener implements OnPageChangeListener {

	final CourseListActtivity activity;
	
	public CourseListPageChangeListener(final CourseListActtivity activity) {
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
				CourseListActtivity.runCursorAnimation(activity, CourseListActtivity.getCursorStep(activity), 0);
				CourseListActtivity.refreshTabColors(activity, 0);
				break;
			}
			case 1: {
				// The cursor slides forward one step only when arriving from a lower page, that is
				// from page 0; reselecting page 1 does not replay it.
				if (CourseListActtivity.getCurrentPage(activity) < position) {
					CourseListActtivity.runCursorAnimation(activity, CourseListActtivity.getCursorInitialOffset(activity), CourseListActtivity.getCursorStep(activity));
				}
				CourseListActtivity.refreshTabColors(activity, 1);
				break;
			}
			default:
				break;
			}
			// Saved after the switch so the check above still sees the previous page; an exception
			// earlier leaves the stored page unchanged.
			CourseListActtivity.setCurrentPage(activity, position);
		} catch (Exception ignored) {
			
		}

	}

}
