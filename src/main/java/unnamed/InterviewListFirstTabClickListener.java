/*
 * Switches the interview list pager to page 0 with smooth scrolling and selects tab 0 directly, in
 * addition to what InterviewListPageChangeListener does.
 */
package unnamed;

import android.view.View;

import dy.job.InterviewListActivity;

public class InterviewListFirstTabClickListener implements View.OnClickListener {

	final InterviewListActivity activity;
	
	public InterviewListFirstTabClickListener(InterviewListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		InterviewListActivity.getViewPager(activity).setCurrentItem(0, true);
		InterviewListActivity.selectTab(activity, 0);
	}

}
