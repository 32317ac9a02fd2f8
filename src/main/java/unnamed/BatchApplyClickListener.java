/*
 * Sends the jobs the user ticked as one batch application. On a click it reads the activity's
 * match count and job list, writes the request parameters into the activity's shared map and posts
 * them. The reply goes to the activity's message handler as a FastGetWorkRespSure.
 */
package unnamed;

import android.view.View;

import dy.bean.FastGetWorkRespSure;
import dy.bean.JobListItem;
import dy.controller.CommonController;
import dy.job.OneKeyJobPreviewActivity;
import dy.util.MentionUtil;

import java.util.List;

public class BatchApplyClickListener implements View.OnClickListener {
    final OneKeyJobPreviewActivity activity;

    public BatchApplyClickListener(OneKeyJobPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (OneKeyJobPreviewActivity.getMatchCount(activity) == 0) {
            MentionUtil.showToast(activity, "请至少选择1个职位");
        } else {
            String jobIds = "";

            for (JobListItem item : (List<JobListItem>) OneKeyJobPreviewActivity.getJobList(activity)) {
                if (item.is_apply == 1) {
                    // Each ticked job adds "job_merchant;". For example, jobs 12 (merchant 3) and
                    // 40 (merchant 7) give "12_3;40_7;", and the trailing semicolon is kept.
                    jobIds += item.job_id + "_" + item.merchant_id + ";";
                }
            }
            activity.map.put("fastfind_id", OneKeyJobPreviewActivity.getFastFindId(activity) + "");
            activity.map.put("job_ids", jobIds);
            CommonController.getInstance().post("http://api.jobs.example/User/batchApplyResume", activity.map, activity,
                    OneKeyJobPreviewActivity.getMessageHandler(activity), FastGetWorkRespSure.class);
        }
    }
}
