/*
 * Drives automatic banner scrolling on the Find page. It has the same loop as the Academy handler
 * but a 3000 ms step: advance, wrap, set the page, repost.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.fragment.FindFragment;

public class FindBannerHandler extends Handler {

	/**
	 * 所属Fragment
	 */
	private final FindFragment fragment;

	public FindBannerHandler(FindFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		try {
			if (!FindFragment.isPaused(fragment)) {
				FindFragment.setBannerPosition(fragment, (FindFragment.getBannerPosition(fragment) + 1)
						% FindFragment.getBannerList(fragment).size());
				FindFragment.getBannerPager(fragment).setCurrentItem(FindFragment.getBannerPosition(fragment));
				// Posting the next message here is the only thing that continues the loop. When
				// paused, nothing is posted.
				FindFragment.getAutoScrollHandler(fragment).sendEmptyMessageDelayed(0, 3000);
			} else if (FindFragment.isPaused(fragment)) {
				FindFragment.setPaused(fragment, true);
			}
		} catch (Exception ex) {
		}
	}
}
