/*
 * Click handler that opens ResumeActivity for the current job, passing the activity's job id under
 * the jobId key through SimpleReruitActivity.openActivity.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import dy.dz.ResumeActivity;
import dy.dz.SimpleReruitActivity;

public class ResumeJumpListener implements View.OnClickListener {
    final SimpleReruitActivity activity;

    public ResumeJumpListener(SimpleReruitActivity activity) {
		super();
		this.activity = activity;
	}

	public void onClick(View arg0) {
        Bundle b = new Bundle();
        b.putString("jobId", SimpleReruitActivity.getJobId(activity));
        SimpleReruitActivity.openActivity(activity, ResumeActivity.class, b);
    }
}
