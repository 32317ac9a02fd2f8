/*
 * Supplies the four pages of the interview ViewPager. For each position, instantiateItem builds
 * that page's view object, stores both the object and its root view on InterviewActivityV2, adds
 * the root view to the container, and returns it as the page key. destroyItem removes that view
 * again.
 */
package unnamed;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import dy.dz.InterviewActivityV2;
import dy.view.AlternativeView;
import dy.view.AwaitDisposeView;
import dy.view.AwaitInterviewView;
import dy.view.NoConsiderView;

public class InterviewPagerAdapter extends PagerAdapter {// 实现ViewPager的适配器
	final InterviewActivityV2 activity;

	private InterviewPagerAdapter(InterviewActivityV2 interviewActivityV2) {
		activity = interviewActivityV2;
	}

	public InterviewPagerAdapter(InterviewActivityV2 interviewActivityV2,
			InterviewPageChangeListener interviewPageChangeListener) {
		this(interviewActivityV2);
	}

	/**
	 * This cast works because instantiateItem returns the page's root view itself as the key.
	 */
	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView((View) object);
	}

	@Override
	public void finishUpdate(View container) {
	}

	@Override
	public int getCount() {
		// The count must match the four cases in instantiateItem and the four tabs handled by the
		// page-change listener.
		return 4;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		Object result = null;
		switch (position) {
		case 0:
			try {
				InterviewActivityV2.setDisposeView(activity, new AwaitDisposeView(
						activity));
				InterviewActivityV2.setTab0View(activity, InterviewActivityV2.getDisposeView(activity)
						.getview());
				container.addView(InterviewActivityV2.getTab0View(activity));
				result = InterviewActivityV2.getTab0View(activity);
			} catch (Exception e) {
				System.out.println("ex" + e);
			}
			break;
		case 1:
			try {
				InterviewActivityV2.setAwaitView(activity, new AwaitInterviewView(activity));
				InterviewActivityV2.setTab1View(activity, InterviewActivityV2.getAwaitView(activity).getview());
				container.addView(InterviewActivityV2.getTab1View(activity));
				result = InterviewActivityV2.getTab1View(activity);
			} catch (Exception e) {
				System.out.println("ex" + e);
			}

			break;
		case 2:
			try {
				InterviewActivityV2.setAlternativeView(activity, new AlternativeView(activity));
				InterviewActivityV2.setTab2View(activity, InterviewActivityV2.getAlternativeView(activity)
						.getview());
				container.addView(InterviewActivityV2.getTab2View(activity));
				result = InterviewActivityV2.getTab2View(activity);
			} catch (Exception e) {
				System.out.println("ex" + e);
			}

			break;
		case 3:
			try {
				InterviewActivityV2.setNoConsiderView(activity, new NoConsiderView(activity));
				InterviewActivityV2.setTab3View(activity, InterviewActivityV2.getNoConsiderView(activity)
						.getview());
				container.addView(InterviewActivityV2.getTab3View(activity));
				result = InterviewActivityV2.getTab3View(activity);
			} catch (Exception e) {
				System.out.println("ex" + e);
			}

			break;
		}
		return result;
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {
		// Identity comparison is enough because each key is the page's own root view.
		return arg0 == arg1;
	}

	@Override
	public void restoreState(Parcelable arg0, ClassLoader arg1) {
	}

	@Override
	public Parcelable saveState() {
		return null;
	}

	@Override
	public void startUpdate(View container) {
	}

	@Override
	public int getItemPosition(Object object) {
		// Forces the pager to destroy and rebuild every page on each notifyDataSetChanged, which
		// replaces the views stored on the activity.
		return POSITION_NONE;
	}

}
