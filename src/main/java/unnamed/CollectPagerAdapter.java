/*
 * Supplies the two pages of the collections pager, building page 0 from a ColectPositionView and
 * page 1 from a CollectionEnterpriseView when the pager asks for them. Both the view objects and
 * their page views are stored on the activity, which is how CollectResultHandler later reaches
 * them to refresh their lists. Each page view is itself the key the pager tracks, and it is
 * removed from the container when the pager destroys the page.
 */
package unnamed;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import dy.job.CollectActivity;
import dy.view.ColectPositionView;
import dy.view.CollectionEnterpriseView;

public class CollectPagerAdapter extends PagerAdapter {

	final CollectActivity activity;
	
	private CollectPagerAdapter(final CollectActivity activity) {
		this.activity = activity;
	}
	
	public CollectPagerAdapter(final CollectActivity activity, CollectResultHandler handler) {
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
				CollectActivity.setPositionView(activity, new ColectPositionView());
				// Page 0's builder also receives the activity's image loader; page 1's builder
				// takes only the activity.
				CollectActivity.setPersonalPage(activity, CollectActivity.getPositionView(activity).getview(activity, activity.imageLoader));
				container.addView(CollectActivity.getPersonalPage(activity));
				pageView = CollectActivity.getPersonalPage(activity);
				break;
			case 1:
				CollectActivity.setEnterpriseView(activity, new CollectionEnterpriseView());
				CollectActivity.setEnterprisePage(activity, CollectActivity.getEnterpriseView(activity).getview(activity));
				container.addView(CollectActivity.getEnterprisePage(activity));
				pageView = CollectActivity.getEnterprisePage(activity);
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
