/*
 * Opens the evaluation screen for the current job when the user is logged in, passing the job id,
 * company title and job title as extras. Otherwise it starts the code-login screen directly.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.job.CheckCodeLoginActivity;
import dy.job.EvaluateActivity;
import dy.job.JobDetailActivityNewSecond;
import dy.util.SharedPreferenceUtil;

public class EvaluateClickListener2  implements View.OnClickListener{
	final JobDetailActivityNewSecond activity;
	public EvaluateClickListener2(
			JobDetailActivityNewSecond activity
			) {
		super();
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		if (SharedPreferenceUtil.isLogin(activity)) {
			// A null detail or list throws on the field reads; the catch prints the trace and no
			// screen opens.
			try {
				Intent intent = new Intent(activity,
						EvaluateActivity.class);
				intent.putExtra("jobId", JobDetailActivityNewSecond.getJobId(activity));
				intent.putExtra("company_title",
						JobDetailActivityNewSecond.getJobDetail(activity)
								.list.company_title);
				intent.putExtra("job_title",
						JobDetailActivityNewSecond.getJobDetail(activity)
								.list.job_title);
				activity.startActivity(intent);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			Intent intent = new Intent(activity,
					CheckCodeLoginActivity.class);
			activity.startActivity(intent);
		}
	}
}
