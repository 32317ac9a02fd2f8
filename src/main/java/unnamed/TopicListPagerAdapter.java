/*
 * Pager adapter that supplies the topic list's two pages, new and hot. Each instantiateItem call
 * creates a fresh view object and stores both it and the page it builds on the activity. It then
 * adds the page to the container and returns the page as its key. isViewFromObject matches that
 * key by identity, and destroyItem removes the same page.
 */
package unnamed;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import dy.job.TopicListActtivity;
import dy.view.TopicHotView2;
import dy.view.TopicNewView2;

public class TopicListPagerAdapter extends PagerAdapter{

	final TopicListActtivity activity;
	
	private TopicListPagerAdapter(TopicListActtivity pActivity){
		activity = pActivity;
	}
	
	// The second parameter is unused; it only marks the externally visible constructor.
	public TopicListPagerAdapter(TopicListActtivity pActivity, TopicListPageChangeListener unused){
		this(pActivity);
	}
	
	@Override
	public void destroyItem(View container, int arg1, Object arg2) {
		((ViewPager) container).removeView((View) arg2);
	}

	@Override
	public void finishUpdate(View arg0) {
		
	}

	@Override
	public int getItemPosition(Object object) {
		// POSITION_NONE makes the pager rebuild every page on notifyDataSetChanged instead of
		// keeping existing ones.
		return POSITION_NONE;
	}

	@Override
	public int getCount() {
		// Two pages: position 0 is new topics and position 1 is hot topics.
		return 2;
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {
		
	}

	@Override
	public Parcelable saveState() {
		// No state is saved, so restoreState has nothing to restore.
		return null;
	}

	@Override
	public void startUpdate(View arg0) {
		
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		return arg0 == arg1;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		try {
			switch (position) {
			case 0:
				TopicListActtivity.setNewView(activity, new TopicNewView2());
				TopicListActtivity.setNewTabPage(activity, TopicListActtivity.getNewView(activity).getview(activity,
						TopicListActtivity.getCourseId(activity), activity.imageLoader));
				container.addView(TopicListActtivity.getNewTabPage(activity));
				return TopicListActtivity.getNewTabPage(activity);
				
			case 1:
				TopicListActtivity.setHotView(activity, new TopicHotView2());
				TopicListActtivity.setHotTabPage(activity, TopicListActtivity.getHotView(activity).getview(activity,
						TopicListActtivity.getCourseId(activity), activity.imageLoader));
				container.addView(TopicListActtivity.getHotTabPage(activity));
				return TopicListActtivity.getHotTabPage(activity);
			default:
				break;
			}
		} catch (Exception ex) {
			System.out.println("ex" + ex);
		}
		// On an exception or an unknown position, the container itself is returned as the key, and
		// no page was added for it.
		return container;
	}

}
