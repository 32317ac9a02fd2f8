/*
 * Closes the work experience list screen by finishing the activity on click.
 */
package unnamed;

import android.view.View;

import dy.job.WorkExperienceListActivity;

public class WorkExperienceFinishListener implements View.OnClickListener {
	
	final WorkExperienceListActivity activity;

	public WorkExperienceFinishListener(WorkExperienceListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
