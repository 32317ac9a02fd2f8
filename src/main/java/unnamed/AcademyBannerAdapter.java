/*
 * Pager adapter over a fixed list of ImageViews. Each view is its own page key: it is added to the
 * container when instantiated, removed when destroyed, and given a click listener that carries its
 * position.
 */
package unnamed;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import dy.fragment.AcademyFragment;

import java.util.List;

/**
 * Banner pages of AcademyFragment: one image view per page; a tap opens the banner's target.
 */
public class AcademyBannerAdapter extends PagerAdapter {

	final AcademyFragment fragment;
	private final List<ImageView> views;

	public AcademyBannerAdapter(AcademyFragment fragment, List<ImageView> views) {
		this.fragment = fragment;
		this.views = views;
	}

	@Override
	public int getCount() {
		return views.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ImageView view = views.get(position);
		container.addView(view);
		// Each instantiation replaces the view's click listener with one for this position.
		view.setOnClickListener(new AcademyBannerClickListener(this, position));
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
