/*
 * Pager adapter over a caller-owned list of page views, where each page object is the view itself.
 * The count is cached when the list is set. After changing the list, call setViews before
 * notifyDataSetChanged.
 */
package unnamed;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import dy.album.PhotoActivity;

import java.util.ArrayList;

public class PhotoPagerAdapter extends PagerAdapter {

	private final PhotoActivity activity;
	private ArrayList<View> views;
	private int count;

	public PhotoPagerAdapter(PhotoActivity activity, ArrayList<View> views) {
		this.activity = activity;
		this.views = views;
		// A null list gives zero pages.
		count = views == null ? 0 : views.size();
	}

	public void setViews(ArrayList<View> views) {
		this.views = views;
		count = views == null ? 0 : views.size();
	}

	@Override
	public int getCount() {
		return count;
	}
	@Override
	public int getItemPosition(Object object) {
		// POSITION_NONE makes every page get rebuilt on each notifyDataSetChanged, so removed
		// photos disappear.
		return POSITION_NONE;
	}

	/**
	 * position % count maps the index into the list; position 5 with 3 views uses view 2.
	 */
	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView(views.get(position % count));
	}

	@Override
	public void finishUpdate(View container) {
	}

	@Override
	public Object instantiateItem(View container, int position) {

		// addView throws if the view is still attached elsewhere. The error is swallowed and the
		// view is still returned.
		try {
			((ViewPager) container).addView(views.get(position % count), 0);
		} catch (Exception e) {
			// failures to attach the page are ignored
		}
		return views.get(position % count);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
