/*
 * Opens EvaluateActivity with the job id, company title and job title as extras, or opens
 * CheckCodeLoginActivity when the user is not logged in.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.job.CheckCodeLoginActivity;
import dy.job.EvaluateActivity;
import dy.job.JobDetailActivityNewFrist;
import dy.util.SharedPreferenceUtil;

public class EvaluateClickListener implements View.OnClickListener {
    final JobDetailActivityNewFrist activity;

    public EvaluateClickListener(JobDetailActivityNewFrist activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (SharedPreferenceUtil.isLogin(activity)) {
            // Any exception while reading the detail, e.g. a null detail or list before loading
            // finishes, is caught and printed, and the tap then opens nothing.
            try {
                Intent it = new Intent(activity, EvaluateActivity.class);
                it.putExtra("jobId", JobDetailActivityNewFrist.getJobId(activity));
                it.putExtra("company_title", JobDetailActivityNewFrist.getJobDetail(activity).list.company_title);
                it.putExtra("job_title", JobDetailActivityNewFrist.getJobDetail(activity).list.job_title);
                activity.startActivity(it);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Intent intent = new Intent(activity, CheckCodeLoginActivity.class);
            activity.startActivity(intent);
        }
    }
}
