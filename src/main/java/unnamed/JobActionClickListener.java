/*
 * Click handler that leaves the job page by calling the activity's exitPage.
 */
package unnamed;

import android.view.View;

import dy.job.UrlJobFragmentActivity;

public class JobActionClickListener implements View.OnClickListener {

	final UrlJobFragmentActivity activity;
	public JobActionClickListener(UrlJobFragmentActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		activity.exitPage();
	}

}
