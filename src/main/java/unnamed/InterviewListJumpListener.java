/*
 * Click handler that opens the interview list for the current job, passing the activity's job id
 * under the jobId key through SimpleReruitActivity.openListActivity.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import dy.dz.DzInterviewListActivity;
import dy.dz.SimpleReruitActivity;

public class InterviewListJumpListener implements View.OnClickListener {
	final SimpleReruitActivity activity;
	
    public InterviewListJumpListener(SimpleReruitActivity activity) {
		super();
		this.activity = activity;
	}

	public void onClick(View arg0) {
        Bundle b = new Bundle();
        b.putString("jobId", SimpleReruitActivity.getJobId(activity));
        SimpleReruitActivity.openListActivity(activity, DzInterviewListActivity.class, b);
    }
}
