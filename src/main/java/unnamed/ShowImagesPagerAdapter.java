/*
 * Pages a ViewPager over ShowImages' list of page views. The list size is the count, each page's
 * view is added to the container and returned as its own key, and a destroyed page is only
 * detached, so it can be shown again.
 */
package unnamed;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import dy.job.ShowImages;

/**
 * The picture pages of ShowImages, one page view per picture.
 */
public class ShowImagesPagerAdapter extends PagerAdapter {

	final ShowImages activity;

	private ShowImagesPagerAdapter(ShowImages activity) {
		this.activity = activity;
	}

	/** The second argument is always null. */
	public ShowImagesPagerAdapter(ShowImages activity, Void unused) {
		this(activity);
	}

	@Override
	public int getCount() {
		return activity.getPageViews().size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// This holds only because instantiateItem returns the view itself as the key.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = (View) activity.getPageViews().get(position);
		// Throws IllegalStateException if the view still has a parent when its page is created.
		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
