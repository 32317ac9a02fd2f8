/*
 * Asks the fragment's pager, fetched at click time, for page 1. The cursor and label updates come
 * through the pager's page-change callback.
 */
package unnamed;

import android.view.View;

import dy.dz.fragment.RecruitFragment;

/**
 * The "history" tab: shows page 1; the page listener moves the cursor.
 */
public class RecruitSecondTabListener implements View.OnClickListener {

	final RecruitFragment fragment;

	public RecruitSecondTabListener(RecruitFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		RecruitFragment.getViewPager(fragment).setCurrentItem(1);
	}
}
