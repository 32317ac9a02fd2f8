/*
 * Closes the InputPersonalInfoActivity screen by calling finish when the attached view is clicked.
 */
package unnamed;

import android.view.View;

import dy.job.InputPersonalInfoActivity;

public class FinishClickListener6 implements View.OnClickListener {
	final InputPersonalInfoActivity activity;

	public FinishClickListener6(InputPersonalInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
