/*
 * Click listener for one indicator tab. It switches the indicator's ViewPager to the page index
 * captured when the listener was built.
 */
package unnamed;

import android.view.View;

import dy.view.ViewPagerIndicator;

public class IndicatorTabClickListener implements View.OnClickListener{

    final int index;
    final ViewPagerIndicator indicator;
    
    public IndicatorTabClickListener(ViewPagerIndicator indicator, int index){
        this.indicator = indicator;
        this.index = index;
    }
    
    @Override
    public void onClick(View v) {
        indicator.mViewPager.setCurrentItem(index);
    }

}
