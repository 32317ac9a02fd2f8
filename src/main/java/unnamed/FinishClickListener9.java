/*
 * Click handler that finishes the task activity it was built with, closing that screen.
 */
package unnamed;

import android.view.View;

import dy.job.TaskActivity;

public class FinishClickListener9 implements View.OnClickListener {

	final TaskActivity activity;

	public FinishClickListener9(TaskActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
		
	}

}
