/*
 * Supplies the two pages of the interview list pager. Page 0 is built from a SubscribeView and
 * page 1 from a SendView; each is created anew and stored in the activity together with its
 * container view. The container returned from instantiateItem is the page key, which
 * isViewFromObject matches by identity and destroyItem removes again.
 */
package unnamed;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import dy.job.InterviewListActivity;
import dy.view.SendView;
import dy.view.SubscribeView;

public class InterviewListPagerAdapter extends PagerAdapter {

	final InterviewListActivity activity;

	private InterviewListPagerAdapter(InterviewListActivity activity) {
		this.activity = activity;
	}

	public InterviewListPagerAdapter(InterviewListActivity activity, InterviewListPageChangeListener listener) {
		this(activity);
	}

	@Override
	public void destroyItem(View collection, int position, Object view) {
		((ViewPager) collection).removeView((View) view);
	}

	@Override
	public void finishUpdate(View arg0) {
	}

	@Override
	public int getItemPosition(Object object) {
		// POSITION_NONE makes the pager drop and rebuild every page after notifyDataSetChanged,
		// which creates fresh SubscribeView and SendView instances.
		return POSITION_NONE;
	}

	@Override
	public int getCount() {
		return 2;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup view, final int position) {
		switch (position) {
		case 0:
			try {
				InterviewListActivity.setSubscribeView(activity, new SubscribeView());
				InterviewListActivity.setSubscribeContainer(activity, InterviewListActivity.getSubscribeView(activity).getview(activity, activity.imageLoader));
				view.addView(InterviewListActivity.getSubscribeContainer(activity));
				return InterviewListActivity.getSubscribeContainer(activity);
			} catch (Exception e) {
				// On failure the exception is printed and control falls through to return the
				// container passed in.
				System.out.println("ex" + e);
			}
			break;
		case 1:
			try {
				InterviewListActivity.setSendView(activity, new SendView());
				InterviewListActivity.setSendContainer(activity, InterviewListActivity.getSendView(activity).getview(activity, activity.imageLoader));
				view.addView(InterviewListActivity.getSendContainer(activity));
				return InterviewListActivity.getSendContainer(activity);
			} catch (Exception e) {
				System.out.println("ex" + e);
			}
			break;
		}

		return view;
	}

	@Override
	public Parcelable saveState() {
		// Returning null here, and ignoring restoreState, means no pager state is saved across
		// recreation.
		return null;
	}

	@Override
	public void startUpdate(View arg0) {
	}

	@Override
	public void restoreState(Parcelable arg0, ClassLoader arg1) {
	}

}
