/*
 * Toggles the treatment sort on the interview list. Each click alternates the "O" value between
 * treatmentU and treatmentD, flips the arrow icon, highlights condition slot 2 and reloads the
 * list.
 */
package unnamed;

import dy.job.R;

import android.view.View;

import dy.dz.DzInterviewListActivity;

public class TreatmentSortClickListener implements View.OnClickListener {

	final DzInterviewListActivity activity;

	public TreatmentSortClickListener(DzInterviewListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// An even counter (0, 2, ...) picks treatmentU with the down arrow, and an odd one picks
		// treatmentD with the up arrow.
		if (DzInterviewListActivity.getThirdFilterCounter(activity) % 2 == 0) {
			DzInterviewListActivity.getSortMap(activity).put("O", "treatmentU");
			DzInterviewListActivity.getThirdFilterIcon(activity).setImageResource(R.drawable.sort_status_down);
		} else {
			DzInterviewListActivity.getThirdFilterIcon(activity).setImageResource(R.drawable.sort_status_up);
			DzInterviewListActivity.getStatusMap(activity).put("O", "treatmentD");
		}
		// The counter moves before the reload, so the next click takes the other branch.
		DzInterviewListActivity.nextThirdFilterCounter(activity);
		activity.changeConditionBg(2);
		DzInterviewListActivity.reloadInterviews(activity);
	}
}
