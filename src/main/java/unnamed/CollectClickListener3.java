/*
 * Toggles whether the shown job is collected, for a logged-in user. A logged-out user goes to the
 * code-login screen, and a missing detail makes the click do nothing. A success value of 3 shows a
 * toast and sends nothing. Otherwise the job and merchant ids go into the activity's map, and
 * is_collect picks the delete-collect or the add-collect request; the share handler receives the
 * reply to either one.
 */
package unnamed;

import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.job.CheckCodeLoginActivity;
import dy.job.JobDetailActivityNewSecond;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

public class CollectClickListener3 implements View.OnClickListener{

    final JobDetailActivityNewSecond activity;

    public CollectClickListener3(JobDetailActivityNewSecond activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        if (SharedPreferenceUtil.isLogin(activity)) {
            // This braceless if has no else, so a null detail or list ends the click silently.
            if (JobDetailActivityNewSecond.getJobDetail(activity) != null
                && JobDetailActivityNewSecond.getJobDetail(activity).list != null)
                if (JobDetailActivityNewSecond.getJobDetail(activity).success == 3)
                    MentionUtil.showToast(activity, "该招聘已下架");
                else {
                    // link_id and merchant_id are written before the branch because both requests
                    // send them.
                    activity.map.put("link_id", JobDetailActivityNewSecond.getJobId(activity));
                    activity.map.put("merchant_id", JobDetailActivityNewSecond.getMerchantId(activity));
                    if (JobDetailActivityNewSecond.getJobDetail(activity).list.is_collect > 0) {
                        // Only the delete request sets "id", and it takes the value from the
                        // activity's stored collect id.
                        activity.map
                            .put("id",
                                JobDetailActivityNewSecond.getCollectId(activity));
                        CommonController.getInstance().post(
                            "http://api.jobapp.example/User/delCollect",
                            activity.map, activity,
                            JobDetailActivityNewSecond.getShareHandler(activity),
                            BaseBean.class);
                    } else {
                        CommonController.getInstance().post(
                            "http://api.jobapp.example/User/addJobCollect",
                            activity.map, activity,
                            JobDetailActivityNewSecond.getShareHandler(activity),
                            BaseBean.class);
                    }
                }
        } else
            activity.openActivity(CheckCodeLoginActivity.class);
    }
}
