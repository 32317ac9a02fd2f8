/*
 * Keeps JobDetailActivity's banner indicator and current index in step with each page selection,
 * whether it comes from a swipe or from AutoScrollHandler.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import dy.dz.JobDetailActivity;

/**
 * 轮播图页面变化监听
 * 
 */
public class PageChangeListener implements ViewPager.OnPageChangeListener {
	final JobDetailActivity activity;

	public PageChangeListener(final JobDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageScrolled(final int position, final float positionOffset,
			final int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(final int state) {
	}

	@Override
	public void onPageSelected(final int position) {
		// The indicator gets the position wrapped by the item count, while the raw position is
		// stored as the index that AutoScrollHandler increments next. For example, with 4 items,
		// position 5 lights indicator 1.
		JobDetailActivity.refreshIndicator(activity, position
				% JobDetailActivity.getBannerItems(activity).size());
		JobDetailActivity.setCurrentIndex(activity, position);
	}
}
