/*
 * Click listener for both add buttons of WorkExperienceListActivity: it opens
 * ExperienceDetailActivity with that activity's resume id, using request code 50.
 */
package dy.job;

import android.content.Intent;
import android.view.View;

public class WorkExperienceListActivity$btnadd implements View.OnClickListener
{
	final WorkExperienceListActivity activity;

	public WorkExperienceListActivity$btnadd(WorkExperienceListActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View view)
	{
		Intent intent = new Intent(activity,ExperienceDetailActivity.class);
    	intent.putExtra("resumeid", activity.resumeId);
		activity.startActivityForResult(intent, 50);
	}

}
