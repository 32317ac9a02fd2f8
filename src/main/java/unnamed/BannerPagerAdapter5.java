/*
 * Pager adapter over MerchantDetailActivityNew's ad views, read fresh from the activity each time
 * the pager asks. Count and pages follow that list, and pages have no tap handling.
 */
package unnamed;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import dy.job.MerchantDetailActivityNew;

/**
 * Banner pages of MerchantDetailActivityNew: the screen's image views, one per page.
 */
public class BannerPagerAdapter5 extends PagerAdapter {

	final MerchantDetailActivityNew activity;

	/**
	 * Private; only reachable through the public constructor below.
	 */
	private BannerPagerAdapter5(MerchantDetailActivityNew activity) {
		this.activity = activity;
	}

	/** The second argument is always null. */
	public BannerPagerAdapter5(MerchantDetailActivityNew activity, Void unused) {
		this(activity);
	}

	@Override
	public int getCount() {
		return MerchantDetailActivityNew.getAdViews(activity).size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// Cast to View; the entry must be detached, because a view with a parent cannot be added
		// again.
		View view = (View) MerchantDetailActivityNew.getAdViews(activity).get(position);
		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Detaching on destroy lets the same view be added back when the page reappears.
		container.removeView((View) object);
	}
}
