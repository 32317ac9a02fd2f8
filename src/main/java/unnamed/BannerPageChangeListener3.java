/*
 * Keeps the banner's page indicator and the stored current page in step with the ad pager whenever
 * a page is selected.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import dy.job.MerchantDetailActivityNew;

public class BannerPageChangeListener3 implements ViewPager.OnPageChangeListener {
    final MerchantDetailActivityNew activity;
    
    public BannerPageChangeListener3(final MerchantDetailActivityNew man) {
        this.activity = man;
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
        // The indicator index is the position modulo the ad count, so position 4 with 3 ads marks
        // dot 1. The raw position is stored, so auto-play continues from the page the user
        // selected.
        MerchantDetailActivityNew
            .refreshIndicator(activity, position
                    % MerchantDetailActivityNew.getAdItems(activity).size());
        MerchantDetailActivityNew.setCurrentPage(activity, position);
    }
}
