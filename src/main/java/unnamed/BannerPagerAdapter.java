/*
 * Pager adapter that reads FindJobFragment's banner view list on every call, so the count and
 * pages follow whatever that list holds. The pager must be notified after the list changes.
 */
package unnamed;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import dy.fragment.FindJobFragment;

/**
 * Banner pages of FindJobFragment: the screen's image views, one per page. A tap opens the banner's target.
 */
public class BannerPagerAdapter extends PagerAdapter {

	final FindJobFragment fragment;

	/**
	 * Private; only the two-argument form is reachable from outside.
	 */
	private BannerPagerAdapter(FindJobFragment fragment) {
		this.fragment = fragment;
	}

	/** The second argument is always null. */
	public BannerPagerAdapter(FindJobFragment fragment, Void unused) {
		this(fragment);
	}

	@Override
	public int getCount() {
		return FindJobFragment.getBannerViews(fragment).size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// Each entry is cast to View. It must be detached, because addView fails for a view that
		// already has a parent.
		View view = (View) FindJobFragment.getBannerViews(fragment).get(position);
		container.addView(view);
		// The listener gets the page index so the tap can find its banner.
		view.setOnClickListener(new BannerClickListener2(this, position));
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
