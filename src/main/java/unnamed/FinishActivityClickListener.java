/*
 * Finishes the interview list activity on click, closing the screen and returning to the one
 * beneath it.
 */
package unnamed;

import android.view.View;

import dy.dz.DzInterviewListActivity;

public class FinishActivityClickListener implements View.OnClickListener {

	final DzInterviewListActivity activity;

	public FinishActivityClickListener(DzInterviewListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
