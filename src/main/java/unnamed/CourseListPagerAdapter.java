/*
 * Supplies the two pages of the course list pager, building page 0 from a TopicHotView2 and page 1
 * from a TopicNewView2. Both builders receive the activity, its course id and its image loader.
 * The view objects and their page views are stored on the activity so other code can reach them
 * later. Each page view is itself the key the pager tracks, and it is removed from the container
 * when the pager destroys the page.
 */
package unnamed;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import dy.job.CourseListActtivity;
import dy.view.TopicHotView2;
import dy.view.TopicNewView2;

public class CourseListPagerAdapter extends PagerAdapter {

	final CourseListActtivity activity;
	
	private CourseListPagerAdapter(final CourseListActtivity activity) {
		this.activity = activity;
	}
	
	public CourseListPagerAdapter(final CourseListActtivity activity, CourseListPageChangeListener listener) {
		this(activity);
	}
	
	@Override
	public void destroyItem(View container, int position, Object object) {

        ((ViewPager) container).removeView((View) object);
	}

	@Override
	public void finishUpdate(View container) {
		
	}

	@Override
	public int getItemPosition(Object object) {
		// POSITION_NONE makes the pager treat every page as gone on notifyDataSetChanged, so pages
		// are destroyed and built again.
		return POSITION_NONE;
	}

	@Override
	public int getCount() {
		return 2;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		 // A plain identity check is enough because instantiateItem returns the page view itself
		 // as the key.
		 return (view == object);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// Starts as the container so a failed build, or a position other than 0 or 1, still
		// returns a non-null key.
		View pageView = container;
		
		try {
			switch (position) {
			case 0:
				CourseListActtivity.setHotView(activity, new TopicHotView2());
				// The course id is read from the activity at build time, so it must be set before
				// the pager first asks for this page.
				CourseListActtivity.setHotPage(activity, CourseListActtivity.getHotView(activity).getview(activity, CourseListActtivity.getCourseId(activity), activity.imageLoader));
				// The hot page is the first one shown, so it loads as soon as it is built.
				CourseListActtivity.getHotView(activity).getData();
				container.addView(CourseListActtivity.getHotPage(activity));
				pageView = CourseListActtivity.getHotPage(activity);
				break;
			case 1:
				CourseListActtivity.setNewView(activity, new TopicNewView2());
				// The course id is read from the activity at build time, like page 0's.
				CourseListActtivity.setNewPage(activity, CourseListActtivity.getNewView(activity).getview(activity, CourseListActtivity.getCourseId(activity), activity.imageLoader));
				container.addView(CourseListActtivity.getNewPage(activity));
				pageView = CourseListActtivity.getNewPage(activity);
				break;
			default:
				break;
			}
		} catch (Exception e) {
			System.out.println("ex"+e);
		}
		
		return pageView;
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {
		
	}

	@Override
	public Parcelable saveState() {
		return null;
	}

	@Override
	public void startUpdate(View container) {

	}

}
