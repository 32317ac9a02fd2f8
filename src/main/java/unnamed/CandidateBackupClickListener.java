/*
 * Sets the candidate's application to status "3". If the resume item already has rstatus "3", the
 * screen closes with a toast. Otherwise apply_id and status "3" are written through the activity's
 * parameter accessors and getPostParams is posted.
 */
package unnamed;

import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.dz.CandidateDetailActivity;
import dy.util.MentionUtil;

public class CandidateBackupClickListener implements View.OnClickListener {
    final CandidateDetailActivity activity;
    public CandidateBackupClickListener(CandidateDetailActivity parent) {
        this.activity = parent;
    }
    @Override
    public void onClick(View v) {
        // 设置申请状态为备选
        if(CandidateDetailActivity.getResumeItem(activity).rstatus.equals("3")){
            // 已设置为备选状态
            activity.finish();
            MentionUtil.showToast(activity, "已设置为备选");
        } else {
            CandidateDetailActivity.getFormParams(activity).put("apply_id",
                    CandidateDetailActivity.getResumeItem(activity).apply_id);
            CandidateDetailActivity.getRequestMap(activity).put("status",
                    "3");

            // The post returns at once; the BaseBean reply is handled by the handler from
            // getStatusHandler, not here.
            CommonController.getInstance().post("https://api.jobs.example/company/updateApplyStatus",
                    CandidateDetailActivity.getPostParams(activity), activity, CandidateDetailActivity.getStatusHandler(activity),
                    BaseBean.class);
        }
    }
}
