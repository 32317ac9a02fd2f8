/*
 * Advances the login screen's banner by one page per message and schedules the next message, which
 * keeps the banner scrolling until paused.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.job.LoginActivity;

public class BannerHandler extends Handler
{
	final LoginActivity activity;

	public BannerHandler(LoginActivity paramLoginActivity)
	{
		this.activity = paramLoginActivity;
	}

	@Override
	public void handleMessage(Message paramMessage)
	{
		try
		{
			// Moves to the next page and schedules the next step while not paused
			if (!LoginActivity.isPaused(BannerHandler.this.activity)){
				// The page index wraps around: with 3 pages and current page 2, (2 + 1) % 3 gives
				// 0. An empty page list divides by zero.
				LoginActivity.setCurrentPage(BannerHandler.this.activity, (1 + LoginActivity.getCurrentPage(BannerHandler.this.activity)) % LoginActivity.getPages(BannerHandler.this.activity).size());
				LoginActivity.getViewPager(BannerHandler.this.activity).setCurrentItem(LoginActivity.getCurrentPage(BannerHandler.this.activity));
				// Queues message 0 on the auto-scroll handler after 2000 ms, and that message
				// triggers the next step.
				LoginActivity.getAutoScrollHandler(BannerHandler.this.activity).sendEmptyMessageDelayed(0, 2000L);
			}else if (LoginActivity.isPaused(BannerHandler.this.activity)) {
				// While paused, nothing is scheduled and the pending-delay flag is set on the
				// activity instead.
				LoginActivity.setPendingDelay(BannerHandler.this.activity, true);
			}
		}catch(Exception localException){
		}
		return;
	}
}
