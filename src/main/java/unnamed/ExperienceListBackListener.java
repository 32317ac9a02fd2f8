/*
 * Closes the experience list activity when its back control is clicked.
 */
package unnamed;

import android.view.View;

import dy.job.ExperienceListActivity;

public class ExperienceListBackListener implements View.OnClickListener {

	final ExperienceListActivity activity;

	public ExperienceListBackListener(ExperienceListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
