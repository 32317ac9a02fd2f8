/*
 * Keeps the first screen's banner indicator in step with the pager. Each selected position is
 * reduced modulo the banner item count for the indicator, while the raw position is stored.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import dy.job.JobDetailActivityNewFrist;

public class JobPageChangeListener implements ViewPager.OnPageChangeListener {
    final JobDetailActivityNewFrist activity;

    public JobPageChangeListener(JobDetailActivityNewFrist activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float arg1, int arg2) {
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageSelected(int position) {
        // Position 7 with 3 items marks indicator 1, and zero items makes the modulo throw.
        JobDetailActivityNewFrist.updateIndicator(activity, position % JobDetailActivityNewFrist.getBannerItems(activity).size());
        JobDetailActivityNewFrist.setBannerPosition(activity, position);
    }
}
