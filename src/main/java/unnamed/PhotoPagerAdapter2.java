/*
 * Serves a ViewPager from the activity's prebuilt list of page views. The page count is the list's
 * size, each page's view is added to the pager and used as its own key, and destroying a page only
 * removes the view, so the same view can be added again later.
 */
package unnamed;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import dy.job.EvaluateDetailBig;

/**
 * The photo pages of EvaluateDetailBig, one page view per photo.
 */
public class PhotoPagerAdapter2 extends PagerAdapter {

	final EvaluateDetailBig activity;

	private PhotoPagerAdapter2(EvaluateDetailBig activity) {
		this.activity = activity;
	}

	/** The second argument is always null. */
	public PhotoPagerAdapter2(EvaluateDetailBig activity, Void unused) {
		this(activity);
	}

	@Override
	public int getCount() {
		return EvaluateDetailBig.getPageViews(activity).size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// The identity check works because instantiateItem returns the view itself as the page
		// key.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = (View) EvaluateDetailBig.getPageViews(activity).get(position);
		// The view must have no parent when its page is created, or addView throws
		// IllegalStateException.
		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
