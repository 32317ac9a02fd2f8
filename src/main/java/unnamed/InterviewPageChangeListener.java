/*
 * Keeps the tab cursor in step with the four-page interview pager. When a page is selected, it
 * slides the cursor from the previous tab's x position to the new tab's, highlights the tab, and
 * records the page as current. The slide direction comes from comparing the stored current page
 * with the new position, so setCurrentPage must run after the switch, as it does.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import dy.dz.InterviewActivityV2;

public class InterviewPageChangeListener implements ViewPager.OnPageChangeListener {
	final InterviewActivityV2 activity;

	public InterviewPageChangeListener(InterviewActivityV2 mainActivity) {
		activity = mainActivity;
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {

	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageSelected(int position) {
		// Any exception thrown while animating is swallowed, and in that case the current page is
		// not updated.
		try {
			switch (position) {
			// 自动切换导航
			case 0:
				// Page 0 always slides from the second tab's x to 0, treating the move as coming
				// from page 1.
				InterviewActivityV2.slideCursor(activity, InterviewActivityV2.getSecondTabX(activity),
						0);
				InterviewActivityV2.selectTab(activity, 0);
				break;
			case 1:
				// Moving forward from page 0 starts at the cursor start value; moving back from
				// page 2 or 3 starts at the third tab's x.
				if (InterviewActivityV2.getCurrentPage(activity) < position) {
					InterviewActivityV2.slideCursor(activity, InterviewActivityV2.getCursorStart(activity),
							InterviewActivityV2.getSecondTabX(activity));
				} else {
					InterviewActivityV2.slideCursor(activity, InterviewActivityV2.getThirdTabX(activity),
							InterviewActivityV2.getSecondTabX(activity));
				}

				InterviewActivityV2.selectTab(activity, 1);
				break;
			case 2:
				if (InterviewActivityV2.getCurrentPage(activity) < position) {
					InterviewActivityV2.slideCursor(activity, InterviewActivityV2.getSecondTabX(activity),
							InterviewActivityV2.getThirdTabX(activity));
				} else {
					InterviewActivityV2.slideCursor(activity, InterviewActivityV2.getFourthTabX(activity),
							InterviewActivityV2.getThirdTabX(activity));
				}

				InterviewActivityV2.selectTab(activity, 2);
				break;
			case 3:
				// Page 3 is last, so only a forward slide applies; a jump from page 0 or 1 still
				// animates from the third tab's x.
				if (InterviewActivityV2.getCurrentPage(activity) < position) {
					InterviewActivityV2.slideCursor(activity, InterviewActivityV2.getThirdTabX(activity),
							InterviewActivityV2.getFourthTabX(activity));
				}
				InterviewActivityV2.selectTab(activity, 3);
				break;

			}
			InterviewActivityV2.setCurrentPage(activity, position);
		} catch (Exception e) {

		}
	}
}
