/*
 * Toggles the age sort on the interview list. Each click alternates the "O" value between ageU and
 * ageD, flips the arrow icon, highlights condition slot 1 and reloads the list.
 */
package unnamed;

import dy.job.R;

import android.view.View;

import dy.dz.DzInterviewListActivity;

public class AgeSortClickListener implements View.OnClickListener {

	final DzInterviewListActivity activity;

	public AgeSortClickListener(DzInterviewListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {

		// An even counter (0, 2, ...) picks ageU with the down arrow, and an odd one picks ageD
		// with the up arrow.
		if (DzInterviewListActivity.getSecondFilterCounter(activity) % 2 == 0) {
			DzInterviewListActivity.getThirdFilterMap(activity).put("O", "ageU");
			DzInterviewListActivity.getSecondFilterIcon(activity).setImageResource(R.drawable.sort_status_down);
		} else {
			DzInterviewListActivity.getFilterMap(activity).put("O", "ageD");
			DzInterviewListActivity.getSecondFilterIcon(activity).setImageResource(R.drawable.sort_status_up);
		}

		// The counter moves before the reload, so the next click takes the other branch.
		DzInterviewListActivity.nextSecondFilterCounter(activity);
		activity.changeConditionBg(1);
		DzInterviewListActivity.reloadInterviews(activity);
	}
}
