/*
 * Pager adapter that shows JobDetailActivityNewFrist's banner views, reading the list from the
 * activity each time it is asked. Unlike the find-job banner, these pages get no click listener.
 */
package unnamed;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import dy.job.JobDetailActivityNewFrist;

/**
 * Banner pages of JobDetailActivityNewFrist: the screen's image views, one per page.
 */
public class BannerPagerAdapter2 extends PagerAdapter {

	final JobDetailActivityNewFrist activity;

	/**
	 * Private; callers go through the public two-argument constructor.
	 */
	private BannerPagerAdapter2(JobDetailActivityNewFrist activity) {
		this.activity = activity;
	}

	/** The second argument is always null. */
	public BannerPagerAdapter2(JobDetailActivityNewFrist activity, Void unused) {
		this(activity);
	}

	@Override
	public int getCount() {
		return JobDetailActivityNewFrist.getBannerViews(activity).size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// Entries must be Views with no parent, since a view can be attached to only one
		// container.
		View view = (View) JobDetailActivityNewFrist.getBannerViews(activity).get(position);
		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Removing the dropped page's view frees it to be added again when the page returns.
		container.removeView((View) object);
	}
}
