/*
 * Click listener that finishes the evaluation list activity, with no animation override or other
 * state change.
 */
package unnamed;

import android.view.View;

import dy.job.EvaluateListActivity;

public class FinishActivityClickListener2 implements View.OnClickListener {
	final EvaluateListActivity activity;

	public FinishActivityClickListener2(EvaluateListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
