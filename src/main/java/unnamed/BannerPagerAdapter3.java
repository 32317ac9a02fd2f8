/*
 * Pager adapter over JobDetailActivityNewSecond's ad views, fetched from the activity on every
 * call. The page count therefore tracks that list as it is when the pager asks.
 */
package unnamed;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import dy.job.JobDetailActivityNewSecond;

/**
 * Banner pages of JobDetailActivityNewSecond: the screen's image views, one per page.
 */
public class BannerPagerAdapter3 extends PagerAdapter {

	final JobDetailActivityNewSecond activity;

	/**
	 * Private; the public overload with the extra argument delegates here.
	 */
	private BannerPagerAdapter3(JobDetailActivityNewSecond activity) {
		this.activity = activity;
	}

	/** The second argument is always null. */
	public BannerPagerAdapter3(JobDetailActivityNewSecond activity, Void unused) {
		this(activity);
	}

	@Override
	public int getCount() {
		return JobDetailActivityNewSecond.getAdViews(activity).size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// The entry is cast to View and must not already sit in another parent, or addView fails.
		View view = (View) JobDetailActivityNewSecond.getAdViews(activity).get(position);
		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// The view leaves the pager here, so it can be added again when its page is rebuilt.
		container.removeView((View) object);
	}
}
