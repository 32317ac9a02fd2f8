/*
 * Listens for banner page selection, then updates the indicator and stores the raw page position
 * on the detail activity. Scroll callbacks are ignored.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import dy.job.JobDetailActivityNewSecond;

public class BannerPageChangeListener implements ViewPager.OnPageChangeListener {
    final JobDetailActivityNewSecond activity;

    public BannerPageChangeListener(JobDetailActivityNewSecond activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // The modulo folds an unbounded page position into the ad list's range. With 4 ad items,
        // page 9 maps to indicator 1. The ad list must not be empty, or the modulo throws.
        JobDetailActivityNewSecond.updateIndicatorStatic(activity, position % JobDetailActivityNewSecond.getAdItems(activity).size());
        JobDetailActivityNewSecond.setCurrentPage(activity, position);
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
