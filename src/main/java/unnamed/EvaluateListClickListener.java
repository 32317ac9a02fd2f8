/*
 * Opens EvaluateListActivity with the job id, company title and job title. Unlike
 * EvaluateClickListener it checks no login and has no try block, so the job detail and its list
 * must already be loaded.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.job.EvaluateListActivity;
import dy.job.JobDetailActivityNewFrist;

public class EvaluateListClickListener implements View.OnClickListener {
    final JobDetailActivityNewFrist activity;

    public EvaluateListClickListener(JobDetailActivityNewFrist activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        Intent it = new Intent(activity, EvaluateListActivity.class);
        it.putExtra("jobId", JobDetailActivityNewFrist.getJobId(activity));
        it.putExtra("company_title", JobDetailActivityNewFrist.getJobDetail(activity).list.company_title);
        it.putExtra("job_title", JobDetailActivityNewFrist.getJobDetail(activity).list.job_title);
        activity.startActivity(it);
    }
}
