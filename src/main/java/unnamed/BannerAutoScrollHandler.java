/*
 * Drives the banner auto-play loop on the merchant detail screen: each message moves the ad pager
 * one page forward, wrapping at the end, and queues the next message two seconds later, unless
 * scrolling is paused.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.job.MerchantDetailActivityNew;

public class BannerAutoScrollHandler extends Handler{
        
        final MerchantDetailActivityNew activity;
        
        
        public BannerAutoScrollHandler(final MerchantDetailActivityNew man){
            super();
            this.activity=man;
        }
        
        @Override
        public void handleMessage(final Message msg) {
            try {
                // Example with three ads on page 2: (2 + 1) % 3 gives 0, so the pager wraps to the
                // first ad. An empty ad list makes the modulo throw, the catch absorbs it, and no
                // next message is queued.
                if (!MerchantDetailActivityNew.isScrollPaused(activity)) {
                    MerchantDetailActivityNew
                        .setCurrentPage(activity, (MerchantDetailActivityNew
                                .getCurrentPage(activity) + 1)
                                % MerchantDetailActivityNew.getAdItems(activity).size());
                    
                    MerchantDetailActivityNew.getAdPager(activity)
                        .setCurrentItem(MerchantDetailActivityNew.getCurrentPage(activity));
                    MerchantDetailActivityNew.getAutoPlayHandler(activity)
                        .sendEmptyMessageDelayed(0, 2000);
                } else {
                    // While paused, nothing is rescheduled; the pending flag records that the loop
                    // has to be restarted.
                    if (MerchantDetailActivityNew.isScrollPaused(activity)) {
                        MerchantDetailActivityNew.setRestartPending(activity, true);
                    }
                }
            } catch (Exception e) {}
        }
    }
