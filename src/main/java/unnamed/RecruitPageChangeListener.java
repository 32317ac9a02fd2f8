/*
 * Acts only on page selection. It animates the tab cursor from the old page's offset to the new
 * one, then records the new index and selects the matching tab. The scroll and state callbacks are
 * left empty.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import dy.dz.fragment.RecruitFragment;

/**
 * Moves the tab cursor from the old page to the new one and recolours the tab labels.
 */
public class RecruitPageChangeListener implements ViewPager.OnPageChangeListener {

	final RecruitFragment fragment;

	public RecruitPageChangeListener(RecruitFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onPageSelected(int position) {
		// Page i sits i tab offsets to the right of page 0; the cursor's matrix already holds the
		// initial offset.
		int tabOffset = RecruitFragment.getTabOffset(fragment);
		// The current index is read before it is updated, so the animation starts at the old page.
		// For example, with an offset of 120, going from page 0 to page 1 animates from 0 to 120.
		RecruitFragment.startCursorAnimation(fragment, RecruitFragment.getCurrentIndex(fragment) * tabOffset,
				position * tabOffset);
		// Must follow the animation call, or both ends of the animation would use the new page.
		RecruitFragment.setCurrentIndex(fragment, position);
		RecruitFragment.selectTab(fragment, position);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
