/*
 * Drives the job detail banner's auto-scroll loop: each message advances one page and posts the
 * next step after 2000 ms. While scrolling is paused, it records a pending scroll instead of
 * rescheduling, which stops the loop.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.job.JobDetailActivityNewFrist;

public class JobDetailAutoScrollHandler extends Handler {
	
	final JobDetailActivityNewFrist activity;
	
	public JobDetailAutoScrollHandler (JobDetailActivityNewFrist activity) {
		this.activity = activity;
	}

	// Moves the banner to the next page and schedules the following step.
	@Override
	public void handleMessage(Message msg) {
		try {
			if(! JobDetailActivityNewFrist.isAutoScrollPaused(activity)) {
				// Wraps around: with 3 items, position 2 becomes 0. An empty list makes the modulo
				// throw ArithmeticException, which is caught below, so no further step is posted.
				JobDetailActivityNewFrist.setBannerPosition (activity, (JobDetailActivityNewFrist.getBannerPosition(activity) + 1) % JobDetailActivityNewFrist.getBannerItems(activity).size ());
				JobDetailActivityNewFrist.getBannerPager(activity).setCurrentItem(JobDetailActivityNewFrist.getBannerPosition(activity));
				JobDetailActivityNewFrist.getAutoScrollHandler(activity).sendEmptyMessageDelayed(0, 2000);
			}
			else if (JobDetailActivityNewFrist.isAutoScrollPaused(activity)) {
				JobDetailActivityNewFrist.setScrollPending (activity, true);
			}
		} catch (Exception ex) {
		}
	}
}
