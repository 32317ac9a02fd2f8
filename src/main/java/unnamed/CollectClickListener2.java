/*
 * Toggles whether the current job is saved as a favourite. Logged-out users are sent to
 * CheckCodeLoginActivity. The tap does nothing when the detail or its list is not loaded, and a
 * detail with success 3 shows a taken-down toast. Otherwise a delete or add request is posted
 * through the activity's shared map, and the refresh handler receives the BaseBean reply.
 */
package unnamed;

import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.job.CheckCodeLoginActivity;
import dy.job.JobDetailActivityNewFrist;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

public class CollectClickListener2 implements View.OnClickListener {
    final JobDetailActivityNewFrist activity;

    public CollectClickListener2(JobDetailActivityNewFrist activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (SharedPreferenceUtil.isLogin(activity)) {
            if (JobDetailActivityNewFrist.getJobDetail(activity) != null && JobDetailActivityNewFrist.getJobDetail(activity).list != null) {
                // success 3 is the same code JobDetailLoadHandler uses to show the closed layout,
                // so a closed job is never sent to the server here.
                if (JobDetailActivityNewFrist.getJobDetail(activity).success == 3) {
                    MentionUtil.showToast(activity, "该招聘已下架");
                } else {
                    activity.map.put("link_id", JobDetailActivityNewFrist.getJobId(activity));
                    activity.map.put("merchant_id", JobDetailActivityNewFrist.getMerchantId(activity));
                    // is_collect above zero means the job is already collected, so the stored
                    // collect id is added as id and the delete request is sent. is_collect itself
                    // is not changed here; the reply handler has to update it.
                    if (JobDetailActivityNewFrist.getJobDetail(activity).list.is_collect > 0) {
                        activity.map.put("id", JobDetailActivityNewFrist.getCollectId(activity));
                        CommonController.getInstance().post("https://api.jobs.example/User/delCollect", activity.map, activity, JobDetailActivityNewFrist.getRefreshHandler(activity), BaseBean.class);
                    } else {
                        CommonController.getInstance().post("https://api.jobs.example/User/addJobCollect", activity.map, activity, JobDetailActivityNewFrist.getRefreshHandler(activity), BaseBean.class);
                    }
                }
            }
        } else {
            activity.openActivity(CheckCodeLoginActivity.class);
        }
    }
}
