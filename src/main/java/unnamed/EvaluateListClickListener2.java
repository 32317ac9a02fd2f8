/*
 * Opens the evaluation list for the current job, with its id, company title and job title as
 * extras, and does no login check.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.job.EvaluateListActivity;
import dy.job.JobDetailActivityNewSecond;

public class EvaluateListClickListener2  implements View.OnClickListener{
	final JobDetailActivityNewSecond activity;
	public EvaluateListClickListener2(
			JobDetailActivityNewSecond activity
			) {
		super();
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, EvaluateListActivity.class);
		intent.putExtra("jobId", JobDetailActivityNewSecond.getJobId(activity));
		// The titles are read from the loaded job detail's list, so that detail must be present
		// before this click.
		intent.putExtra("company_title",
				JobDetailActivityNewSecond.getJobDetail(activity)
						.list.company_title);
		intent.putExtra("job_title",
				JobDetailActivityNewSecond.getJobDetail(activity)
						.list.job_title);
		activity.startActivity(intent);
	}

}
