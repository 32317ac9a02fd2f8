/*
 * Keeps the Find banner indicator and stored position in step with the selected pager page.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import dy.fragment.FindFragment;

public class FindPageChangeListener implements ViewPager.OnPageChangeListener {

	private final FindFragment fragment;

	public FindPageChangeListener(FindFragment fragment) {
		super();
		this.fragment = fragment;
	}

	public void onPageScrollStateChanged(int arg0) {

	}

	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageSelected(int arg0) {
		// The indicator index is the page modulo the banner count: page 7 with 3 banners gives 1.
		FindFragment.updateIndicator(fragment, arg0	% FindFragment.getBannerList(fragment).size());
		// The raw page is stored so auto-scroll resumes from it.
		FindFragment.setBannerPosition(fragment, arg0);
	}
}
