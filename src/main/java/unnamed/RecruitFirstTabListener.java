/*
 * Reads the pager through the fragment's static accessor at click time and asks it for page 0.
 */
package unnamed;

import android.view.View;

import dy.dz.fragment.RecruitFragment;

/**
 * The "posted" tab: shows page 0; the page listener moves the cursor.
 */
public class RecruitFirstTabListener implements View.OnClickListener {

	final RecruitFragment fragment;

	public RecruitFirstTabListener(RecruitFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		RecruitFragment.getViewPager(fragment).setCurrentItem(0);
	}
}
