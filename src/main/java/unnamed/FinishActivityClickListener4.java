/*
 * Closes the wait-work screen by finishing the activity when the view is clicked.
 */
package unnamed;

import android.view.View;

import dy.job.WaitWorkActivity;

public class FinishActivityClickListener4 implements android.view.View.OnClickListener {
	
	final WaitWorkActivity activity;

	public FinishActivityClickListener4(WaitWorkActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}

}
