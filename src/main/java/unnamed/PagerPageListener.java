/*
 * Keeps the fragment's banner indicator and index in step with the pager whenever a page is
 * selected. The scroll callbacks are left empty.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import dy.fragment.FindJobFragment;

public class PagerPageListener implements ViewPager.OnPageChangeListener {
  final FindJobFragment fragment;

  public PagerPageListener(FindJobFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onPageScrolled(int i, float v, int i2) {
  }

  @Override
  public void onPageScrollStateChanged(int i) {
  }

  @Override
  public void onPageSelected(int i) {
    // The indicator gets the page modulo the banner count, while the index stores the raw page.
    // For example, page 5 with 4 banners lights dot 1 and sets the index to 5. An empty banner
    // list throws here.
    FindJobFragment.updateIndicator(fragment, i % FindJobFragment.getBannerList(fragment).size());
    FindJobFragment.setBannerIndex(fragment, i);
  }
}
