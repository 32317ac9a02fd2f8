/*
 * Closes the personality-trait activity by calling finish when the view it is attached to is
 * clicked.
 */
package unnamed;

import android.view.View;

import dy.job.PersonalityTraitActivity;

public class PersonalTraitFinishListener implements View.OnClickListener {
	final PersonalityTraitActivity activity;
	public PersonalTraitFinishListener(PersonalityTraitActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
