/*
 * Pager adapter over a fixed list of ImageViews passed in at construction. The pager adds a page's
 * view when it creates the page and removes it when it drops the page.
 */
package unnamed;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import dy.fragment.FindFragment;

import java.util.List;

/**
 * Banner pages of FindFragment: one image view per page; a tap opens the banner's target.
 */
public class BannerAdapter extends PagerAdapter {

	final FindFragment fragment;
	private final List<ImageView> views;

	public BannerAdapter(FindFragment fragment, List<ImageView> views) {
		this.fragment = fragment;
		this.views = views;
	}

	@Override
	public int getCount() {
		return views.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Each page object is its view itself, so identity comparison is enough.
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// The same view object is reused, so it must have no parent when added here.
		ImageView view = views.get(position);
		container.addView(view);
		// A new listener is made on each instantiation and carries this page's index.
		view.setOnClickListener(new BannerClickListener(this, position));
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
