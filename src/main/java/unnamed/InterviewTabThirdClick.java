/*
 * Click listener for the third interview tab: it scrolls the pager to page 2 with animation and
 * highlights tab 2 at once, while the page-change listener animates the cursor.
 */
package unnamed;

import android.view.View;

import dy.dz.InterviewActivityV2;

public class InterviewTabThirdClick implements View.OnClickListener {
	final InterviewActivityV2 activity;

	public InterviewTabThirdClick(InterviewActivityV2 interviewActivityV2) {
		activity = interviewActivityV2;
	}

	@Override
	public void onClick(View v) {
		InterviewActivityV2.getPager(activity).setCurrentItem(2, true);
		InterviewActivityV2.selectTab(activity, 2);

	}
}
