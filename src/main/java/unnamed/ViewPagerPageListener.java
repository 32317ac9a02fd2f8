/*
 * Page-change listener that keeps the tab indicator in step with its ViewPager, then forwards each
 * event to the indicator's external listener if one is set.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import dy.view.ViewPagerIndicator;

public class ViewPagerPageListener implements ViewPager.OnPageChangeListener{

    final ViewPagerIndicator indicator;
    
    public ViewPagerPageListener(ViewPagerIndicator indicator){
        this.indicator = indicator;
    }
    
    @Override
    public void onPageSelected(int position) {
        // The reset calls run before the highlight calls, so the selected position's color and
        // size are applied last.
        ViewPagerIndicator.resetTextViewColor(indicator);
        indicator.highLightTextView(position);
        indicator.resetTextSize();
        indicator.highLightTextSize(position);
        if (ViewPagerIndicator.getPageChangeListener(indicator) != null) {
            ViewPagerIndicator.getPageChangeListener(indicator).onPageSelected(position);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
            int positionOffsetPixels) {
        // position is the page on the left and positionOffset is its fraction from 0 to 1 toward
        // the next page. For example, 1 with 0.5 means halfway between pages 1 and 2.
        indicator.scroll(position, positionOffset);
        if (ViewPagerIndicator.getPageChangeListener(indicator) != null) {
            ViewPagerIndicator.getPageChangeListener(indicator).onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (ViewPagerIndicator.getPageChangeListener(indicator) != null) {
            ViewPagerIndicator.getPageChangeListener(indicator).onPageScrollStateChanged(state);
        }
    }

}
