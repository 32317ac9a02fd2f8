/*
 * Closes the job-detail screen on back by calling releaseStatic on the activity first and then
 * finishing it.
 */
package unnamed;

import android.view.View;

import dy.job.JobDetailActivityNewSecond;

public class BackClickListener2  implements View.OnClickListener{
	final JobDetailActivityNewSecond activity;
	public BackClickListener2(
			JobDetailActivityNewSecond activity
			) {
		super();
		this.activity=activity;
	}

	@Override
	public void onClick(View arg0) {
		JobDetailActivityNewSecond.releaseStatic(activity);
		activity.finish();
	}
}
