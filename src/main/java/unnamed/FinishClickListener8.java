/*
 * Closes its PersonalIntensionActivity by calling finish when the view it is attached to is
 * clicked.
 */
package unnamed;

import android.view.View;

import dy.job.PersonalIntensionActivity;

public class FinishClickListener8 implements View.OnClickListener {
	final PersonalIntensionActivity activity;
	public FinishClickListener8(PersonalIntensionActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
