/*
 * Keeps the Academy banner indicator and the stored position in step with pages the user selects.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import dy.fragment.AcademyFragment;

public class AcademyPageChangeListener implements ViewPager.OnPageChangeListener {

	/**
	 * 所属Fragment
	 */
	private final AcademyFragment fragment;

	public AcademyPageChangeListener(AcademyFragment fragment) {
		super();
		this.fragment = fragment;
	}

	public void onPageScrollStateChanged(int arg0) {

	}

	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageSelected(int arg0) {
		// The indicator gets the page modulo the banner count: page 5 with 4 banners lights dot 1.
		// An empty list throws here.
		AcademyFragment.updateIndicator(fragment, arg0	% AcademyFragment.getBannerList(fragment).size());
		// The raw page index is stored so the auto-scroll handler continues from the page the user
		// reached.
		AcademyFragment.setBannerPosition(fragment, arg0);

	}
}
