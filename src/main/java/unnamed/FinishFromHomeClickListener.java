/*
 * Closes the InputPersonalInfoFromHomeActivity screen by calling finish when the attached view is
 * clicked.
 */
package unnamed;

import android.view.View;

import dy.job.InputPersonalInfoFromHomeActivity;

public class FinishFromHomeClickListener implements View.OnClickListener {
	final InputPersonalInfoFromHomeActivity activity;

	public FinishFromHomeClickListener(InputPersonalInfoFromHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
