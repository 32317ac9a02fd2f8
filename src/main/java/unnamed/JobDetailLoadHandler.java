/*
 * Stores the job detail reply on the activity and updates the screen from its success code.
 * success 1 records list.company_id as the job category, shows the content and scroll views and
 * calls initJobData. success 3 hides them and shows the closed layout, and any other value shows
 * the reply's error in a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.JobDetailResp;
import dy.job.JobDetailActivityNewFrist;
import dy.util.MentionUtil;

public class JobDetailLoadHandler extends Handler {
    final JobDetailActivityNewFrist activity;

    public JobDetailLoadHandler(JobDetailActivityNewFrist activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // The reply is stored before its code is checked, so a failed reply is kept as well;
        // CollectClickListener2 relies on it to see success 3 for a closed job.
        JobDetailActivityNewFrist.setJobDetail(activity, (JobDetailResp) msg.obj);
        if (JobDetailActivityNewFrist.getJobDetail(activity).success == 1) {
            // ApplyClickListener later sends this value as company_id.
            JobDetailActivityNewFrist.setJobCategory(activity, JobDetailActivityNewFrist.getJobDetail(activity).list.company_id);
            JobDetailActivityNewFrist.getContentLayout(activity).setVisibility(View.VISIBLE);
            JobDetailActivityNewFrist.getMainScroll(activity).setVisibility(View.VISIBLE);
            activity.initJobData();
        } else if (JobDetailActivityNewFrist.getJobDetail(activity).success == 3) {
            JobDetailActivityNewFrist.getContentLayout(activity).setVisibility(View.GONE);
            JobDetailActivityNewFrist.getMainScroll(activity).setVisibility(View.GONE);
            JobDetailActivityNewFrist.getClosedLayout(activity).setVisibility(View.VISIBLE);
        } else {
            MentionUtil.showToast(activity, JobDetailActivityNewFrist.getJobDetail(activity).error);
        }
    }
}
