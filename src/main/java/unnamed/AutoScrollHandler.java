/*
 * Drives the job-detail banner carousel: each message moves the pager one page on and posts itself
 * again after 2000 ms. While the activity's auto-scrolling flag is true, it only records a pending
 * restart and does not reschedule.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.dz.JobDetailActivity;

/**
 * 轮播图自动滚动
 * 
 */
public class AutoScrollHandler extends Handler {
	final JobDetailActivity activity;

	public AutoScrollHandler(final JobDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(final Message msg) {
		try {
			if (!JobDetailActivity.isAutoScrolling(activity)) {
				// The index wraps with modulo: with 3 banner items, index 2 becomes (2+1)%3 = 0,
				// the first page.
				JobDetailActivity.setCurrentIndex(activity,
						(JobDetailActivity.getCurrentIndex(activity) + 1) % JobDetailActivity
								.getBannerItems(activity).size());
				JobDetailActivity.getBannerPager(activity)
						.setCurrentItem(JobDetailActivity.getCurrentIndex(activity));
				JobDetailActivity.getScrollHandler(activity).sendEmptyMessageDelayed(
						0, 2000);
			} else if (JobDetailActivity.isAutoScrolling(activity)) {
				JobDetailActivity.setPendingRestart(activity, true);
			}
		} catch (final Exception ignored) {
		}
	}
}
