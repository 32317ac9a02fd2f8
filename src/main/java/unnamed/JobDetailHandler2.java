/*
 * Receives the loaded job detail, stores it on the activity and picks what to show from its
 * success code. Code 1 records the company id as merchant key, shows the banner container and
 * scroll view, and fills the page through initJobData. Code 3 hides both and shows only the
 * footer. Any other code shows the error as a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.JobDetailResp;
import dy.job.JobDetailActivityNewSecond;
import dy.util.MentionUtil;

public class JobDetailHandler2 extends Handler {
    final JobDetailActivityNewSecond activity;

    public JobDetailHandler2(JobDetailActivityNewSecond activity) {
        this.activity= activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // The reply is stored before it is checked, so the activity keeps it whatever the code is.
        JobDetailActivityNewSecond.setJobDetail(activity, (JobDetailResp) msg.obj);
        if (JobDetailActivityNewSecond.getJobDetail(activity).success == 1) {
            JobDetailActivityNewSecond.setMerchantKey(activity, JobDetailActivityNewSecond.getJobDetail(activity).list.company_id);
            JobDetailActivityNewSecond.getAdContainer(activity).setVisibility(View.VISIBLE);
            JobDetailActivityNewSecond.getScrollView(activity).setVisibility(View.VISIBLE);
            activity.initJobData();
        } else if (JobDetailActivityNewSecond.getJobDetail(activity).success == 3) {
            JobDetailActivityNewSecond.getAdContainer(activity).setVisibility(View.GONE);
            JobDetailActivityNewSecond.getScrollView(activity).setVisibility(View.GONE);
            JobDetailActivityNewSecond.getFooterLayout(activity).setVisibility(View.VISIBLE);
        } else {
            MentionUtil.showToast(activity, JobDetailActivityNewSecond.getJobDetail(activity).error);
        }
    }
}
