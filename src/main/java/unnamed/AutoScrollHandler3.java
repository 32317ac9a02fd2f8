/*
 * Advances the detail screen's banner one page every two seconds by posting message 0 back to the
 * banner handler while the screen is not paused. While the screen is paused, it only records that
 * a scroll is pending.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.job.JobDetailActivityNewSecond;

public class AutoScrollHandler3 extends Handler{
	final JobDetailActivityNewSecond activity;
	public AutoScrollHandler3(JobDetailActivityNewSecond activity) {
		super();
		this.activity = activity;
	}

	public void handleMessage(Message msg) {
		try {
			if (!JobDetailActivityNewSecond.isPaused(activity)) {
				// The page wraps with a modulo, so with 3 ads page 2 becomes 0. An empty ad list
				// makes the modulo throw, and the empty catch then ends the loop.
				JobDetailActivityNewSecond.setCurrentPage(activity,
						(JobDetailActivityNewSecond.getCurrentPage(activity) + 1)
								% JobDetailActivityNewSecond.getAdItems(activity).size());
				JobDetailActivityNewSecond.getBannerPager(activity)
						.setCurrentItem(
								JobDetailActivityNewSecond.getCurrentPage(activity));
				JobDetailActivityNewSecond.getBannerHandler(activity)
						.sendEmptyMessageDelayed(0, 2000);
			} else if (JobDetailActivityNewSecond.isPaused(activity)) {
				JobDetailActivityNewSecond.setScrollPending(activity, true);
			}
		} catch (Exception e) {

		}
	};
}
