/*
 * Advances the fragment's banner pager one page each time a message arrives, then reposts itself
 * with a 3000 ms delay, so one initial message starts a repeating three-second carousel. While the
 * fragment reports paused, it does not repost and only sets the pending-restart flag.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.fragment.FindJobFragment;

public class AutoScrollHandler2 extends Handler {
  final FindJobFragment fragment;

  public AutoScrollHandler2(FindJobFragment fragment) {
    this.fragment = fragment;
  }
  @Override
  public void handleMessage(Message msg) {
    try {
      if (!FindJobFragment.isPaused(fragment)) {
        // The index wraps by the banner count. For example, with 4 banners index 3 becomes 0. An
        // empty list throws ArithmeticException, which the empty catch swallows before the repost,
        // so scrolling stops.
        FindJobFragment.setBannerIndex(fragment,
            (FindJobFragment.getBannerIndex(fragment) + 1) % FindJobFragment.getBannerList(fragment).size());
        FindJobFragment.getBannerPager(fragment).setCurrentItem(FindJobFragment.getBannerIndex(fragment));
        FindJobFragment.getAutoScrollHandler(fragment)
            .sendEmptyMessageDelayed(0, 3000);
      } else if (FindJobFragment.isPaused(fragment)) {
        FindJobFragment.setPendingRestart(fragment, true);
      }
    } catch (Exception e) {
    }
  }
}
