/*
 * Click listener for the first interview tab: it scrolls the pager to page 0 with animation and
 * highlights tab 0 at once, while the page-change listener animates the cursor.
 */
package unnamed;

import android.view.View;

import dy.dz.InterviewActivityV2;

public class InterviewTabFirstClick implements View.OnClickListener {
	final InterviewActivityV2 activity;

	public InterviewTabFirstClick(InterviewActivityV2 mainActivity) {
		activity = mainActivity;
	}

	@Override
	public void onClick(View v) {
		InterviewActivityV2.getPager(activity).setCurrentItem(0, true);
		InterviewActivityV2.selectTab(activity, 0);

	}
}
