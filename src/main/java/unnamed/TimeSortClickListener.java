/*
 * Toggles the time sort on the interview list. Each click alternates the "O" value between timeU
 * and timeD, flips the arrow icon, highlights condition slot 0 and reloads the list.
 */
package unnamed;

import dy.job.R;

import android.view.View;

import dy.dz.DzInterviewListActivity;

public class TimeSortClickListener implements View.OnClickListener {

	final DzInterviewListActivity activity;

	public TimeSortClickListener(DzInterviewListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {

		// An even counter (0, 2, ...) picks timeU with the down arrow, and an odd one picks timeD
		// with the up arrow.
		if (DzInterviewListActivity.getFirstFilterCounter(activity) % 2 == 0) {
			DzInterviewListActivity.getFirstFilterMap(activity).put("O", "timeU");
				DzInterviewListActivity.getFirstFilterIcon(activity).setImageResource(R.drawable.sort_status_down);
		} else {
			DzInterviewListActivity.getSecondFilterMap(activity).put("O", "timeD");
				DzInterviewListActivity.getFirstFilterIcon(activity).setImageResource(R.drawable.sort_status_up);
		}
		// The counter moves before the reload, so the next click takes the other branch.
		DzInterviewListActivity.nextFirstFilterCounter(activity);
		activity.changeConditionBg(0);
		DzInterviewListActivity.reloadInterviews(activity);
	}
}
