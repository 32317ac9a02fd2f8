/*
 * Opens the experience detail screen to add a new work-experience entry. It sends the current
 * resume id as "resumeid" with request code 50, the same request the empty and footer listeners
 * start.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.job.ExperienceDetailActivity;
import dy.job.ExperienceListActivity;

public class AddExperienceListener implements android.view.View.OnClickListener {

	final ExperienceListActivity activity;

	public AddExperienceListener(ExperienceListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, ExperienceDetailActivity.class);
		intent.putExtra("resumeid", ExperienceListActivity.getResumeId(activity));
		activity.startActivityForResult(intent, 50);
	}
}
