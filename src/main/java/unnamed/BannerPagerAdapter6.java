/*
 * Pager adapter that pages through JobDetailActivity's banner views, looking the list up on the
 * activity at every call. The pager's count and pages follow that list, and no click handling is
 * added.
 */
package unnamed;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import dy.dz.JobDetailActivity;

/**
 * Banner pages of JobDetailActivity: the screen's image views, one per page.
 */
public class BannerPagerAdapter6 extends PagerAdapter {

	final JobDetailActivity activity;

	/**
	 * Private; the public two-argument constructor calls it.
	 */
	private BannerPagerAdapter6(JobDetailActivity activity) {
		this.activity = activity;
	}

	/** The second argument is always null. */
	public BannerPagerAdapter6(JobDetailActivity activity, Void unused) {
		this(activity);
	}

	@Override
	public int getCount() {
		return JobDetailActivity.getBannerViews(activity).size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// The entry is cast to View and must have no parent when added here.
		View view = (View) JobDetailActivity.getBannerViews(activity).get(position);
		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Detaches the page's view so a later instantiation can add it again.
		container.removeView((View) object);
	}
}
