/*
 * Contract for a pager indicator that follows a ViewPager, receives its page-change callbacks and
 * can pass them on to another listener.
 */
package dy.view;

import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;

/**
 * 页面指示器接口
 */
public interface PageIndicator extends OnPageChangeListener {
    void setViewPager(ViewPager view);

    void setViewPager(ViewPager view, int initialPosition);

    void notifyDataSetChanged();

    void setCurrentItem(int item);

    void setOnPageChangeListener(OnPageChangeListener listener);
}
