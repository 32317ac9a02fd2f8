/*
 * Handles taps on the apply/call button of the job detail screen. A logged-out user is sent to
 * CheckCodeLoginActivity. If the job detail or its list is not loaded, or no resume_id is known,
 * the job info is requested again and the reply goes to the activity's job-info handler. Otherwise
 * a job already applied to dials company_mobile. An unapplied job posts an application whose
 * BaseBean reply goes to the activity's job-load handler.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import dy.bean.BaseBean;
import dy.bean.JobDetailResp;
import dy.controller.CommonController;
import dy.job.CheckCodeLoginActivity;
import dy.job.JobDetailActivityNewFrist;
import dy.util.SharedPreferenceUtil;

public class ApplyClickListener implements View.OnClickListener {
    final JobDetailActivityNewFrist activity;

    public ApplyClickListener(JobDetailActivityNewFrist activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (SharedPreferenceUtil.isLogin(activity)) {
            if (JobDetailActivityNewFrist.getJobDetail(activity) != null && JobDetailActivityNewFrist.getJobDetail(activity).list != null) {
                if (!TextUtils.isEmpty(JobDetailActivityNewFrist.getJobDetail(activity).resume_id)) {
                    // is_apply above zero means the user has already applied, so the button acts
                    // as a call; e.g. is_apply 1 dials "tel:" followed by company_mobile.
                    if (JobDetailActivityNewFrist.getJobDetail(activity).list.is_apply > 0) {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri
                                .parse("tel:" + JobDetailActivityNewFrist.getJobDetail(activity).list.company_mobile));
                        activity.startActivity(intent);
                    } else {
                        // The fields go into the activity's shared map, so keys put there by other
                        // listeners, such as link_id or merchant_id, are still in it and are
                        // posted too. company_id comes from the job category that
                        // JobDetailLoadHandler set from list.company_id.
                        activity.map.put("company_id", JobDetailActivityNewFrist.getJobCategory(activity));
                        activity.map.put("resume_id", JobDetailActivityNewFrist.getJobDetail(activity).resume_id);
                        activity.map.put("job_title", JobDetailActivityNewFrist.getJobDetail(activity).list.title);
                        // The company title is followed by the merchant title in parentheses; e.g.
                        // "A" and "B" give "A(B)".
                        activity.map.put("company_title", JobDetailActivityNewFrist.getJobDetail(activity).list.company_title + "("
                                + JobDetailActivityNewFrist.getMerchantTitle(activity) + ")");
                        // The call button layout is enabled before the request, and
                        // ApplyResultHandler enables it again whichever reply arrives.
                        JobDetailActivityNewFrist.getCallButtonLayout(activity).setEnabled(true);
                        CommonController.getInstance().post("https://api.jobs.example/User/applyResumeV2", activity.map, activity,
                                JobDetailActivityNewFrist.getJobLoadHandler(activity), BaseBean.class);
                    }
                } else {
                    // With no resume_id the application is not sent; the job info is fetched again
                    // with the same map instead.
                    CommonController.getInstance().post("https://api.jobs.example/User/getJobInfo", activity.map, activity,
                            JobDetailActivityNewFrist.getJobInfoHandler(activity), JobDetailResp.class);
                }
            } else {
                CommonController.getInstance().post("https://api.jobs.example/User/getJobInfo", activity.map, activity,
                        JobDetailActivityNewFrist.getJobInfoHandler(activity), JobDetailResp.class);
            }
        } else {
            activity.openActivity(CheckCodeLoginActivity.class);
        }
    }
}
