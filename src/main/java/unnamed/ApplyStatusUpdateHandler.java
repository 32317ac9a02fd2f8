/*
 * Completes an apply-status change. On success it copies the "status" value from the activity's
 * apply params into the resume item's rstatus, returns the item under "resumeListItem" with result
 * code 21 and finishes. On failure it toasts the error.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.dz.CandidateDetailActivity;
import dy.util.MentionUtil;

/**
 * Handles the result of updating the apply status and returns the updated item.
 */
public class ApplyStatusUpdateHandler extends Handler {
    final CandidateDetailActivity activity;

    public ApplyStatusUpdateHandler(CandidateDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        BaseBean result = (BaseBean) msg.obj;
        if (result.success == 1) {
            Intent i = new Intent();
            // The new status is read back from the params that were sent, so that map must still
            // hold "status" when the reply arrives.
            CandidateDetailActivity.getResumeItem(activity).rstatus = (String) CandidateDetailActivity.getApplyParams(activity).get("status");
            i.putExtra("resumeListItem",
                    CandidateDetailActivity.getResumeItem(activity));
            activity.setResult(21, i);
            activity.finish();
        } else {
            MentionUtil.showToast(activity, result.error);
        }
    }
}
