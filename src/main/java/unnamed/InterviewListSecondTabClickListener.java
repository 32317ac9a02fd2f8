/*
 * Switches the interview list pager to page 1 with smooth scrolling and selects tab 1 directly, in
 * addition to what InterviewListPageChangeListener does.
 */
package unnamed;

import android.view.View;

import dy.job.InterviewListActivity;

public class InterviewListSecondTabClickListener  implements View.OnClickListener{

	final InterviewListActivity activity;
	
	public InterviewListSecondTabClickListener(InterviewListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		InterviewListActivity.getViewPager(activity).setCurrentItem(1, true);
		InterviewListActivity.selectTab(activity, 1);
	}

}
