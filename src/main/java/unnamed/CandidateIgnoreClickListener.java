/*
 * Sets the candidate's application to status "4" in the same way as the backup action. If rstatus
 * is already "4", the screen closes with a toast. Otherwise apply_id and status "4" are written
 * through the activity's parameter accessors and getQueryParams is posted.
 */
package unnamed;

import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.dz.CandidateDetailActivity;
import dy.util.MentionUtil;

public class CandidateIgnoreClickListener implements View.OnClickListener {
    final CandidateDetailActivity activity;
    public CandidateIgnoreClickListener(CandidateDetailActivity parent) {
        this.activity = parent;
    }
    @Override
    public void onClick(View v) {
        // 设置申请状态为不考虑
        if(CandidateDetailActivity.getResumeItem(activity).rstatus.equals("4")){
            // 已设置为不考虑状态
            activity.finish();
            MentionUtil.showToast(activity, "已设置为不考虑");
        } else {
            CandidateDetailActivity.getPendingParams(activity).put("apply_id",
                    CandidateDetailActivity.getResumeItem(activity).apply_id);
            // 不考虑
            CandidateDetailActivity.getReplyParams(activity).put("status", "4");

            // Asynchronous: the BaseBean reply arrives through getStatusHandler, and the screen
            // stays open until then.
            CommonController.getInstance().post("https://api.jobs.example/company/updateApplyStatus",
                    CandidateDetailActivity.getQueryParams(activity), activity, CandidateDetailActivity.getStatusHandler(activity),
                    BaseBean.class);
        }
    }
}
