/*
 * On a successful BaseBean reply it posts the activity's resume params again to fetch apply-resume
 * info. That ApplyResumeInfoResp is delivered to the activity's info handler, so the detail view
 * reloads from there; on failure it toasts the error instead.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.ApplyResumeInfoResp;
import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.dz.CandidateDetailActivity;
import dy.util.MentionUtil;

/**
 * Reloads the resume info after a successful request.
 */
public class ApplyRefreshHandler extends Handler {
    final CandidateDetailActivity activity;

    public ApplyRefreshHandler(CandidateDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        BaseBean result = (BaseBean) msg.obj;
        if (result.success == 1) {
            // CommonController answers asynchronously, so the reloaded data arrives later through
            // getInfoHandler and not in this method.
            CommonController.getInstance().post("https://api.jobs.example/company/getApplyResumeInfo",
                    CandidateDetailActivity.getResumeParams(activity), activity, CandidateDetailActivity.getInfoHandler(activity),
                    ApplyResumeInfoResp.class);
        } else {
            MentionUtil.showToast(activity, result.error);
        }
    }
}
