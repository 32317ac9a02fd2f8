/*
 * Drives automatic banner scrolling on the Academy page. Each message moves the pager one page
 * forward, wrapping at the end of the list, then posts the next message 2000 ms later.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.fragment.AcademyFragment;

public class AcademyBannerHandler extends Handler {

	/**
	 * 所属Fragment
	 */
	private final AcademyFragment fragment;

	public AcademyBannerHandler(AcademyFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		try {
			if (!AcademyFragment.isPaused(fragment)) {
				// The position wraps with modulo the list size: with 4 banners, position 3 becomes
				// 0. An empty list makes % throw, and the empty catch ends the loop without
				// notice.
				AcademyFragment.setBannerPosition(fragment, (AcademyFragment.getBannerPosition(fragment) + 1)
						% AcademyFragment.getBannerList(fragment).size());
				AcademyFragment.getBannerPager(fragment).setCurrentItem(AcademyFragment.getBannerPosition(fragment));
				// Reposting from inside the handler keeps the loop going. While the fragment is
				// paused nothing is posted, so the loop stops.
				AcademyFragment.getAutoScrollHandler(fragment).sendEmptyMessageDelayed(0, 2000);
			} else if (AcademyFragment.isPaused(fragment)) {
				AcademyFragment.setPaused(fragment, true);
			}
		} catch (Exception ex) {
		}
	}
}
