/*
 * Receives a BaseBean reply on the main thread. On success (success == 1) it sets the activity's
 * resume item to rstatus "5", returns that item under "resumeListItem" with result code 21 and
 * closes the screen; otherwise it toasts the server's error text.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.dz.CandidateDetailActivity;
import dy.util.MentionUtil;

/**
 * Handles a successful request by setting the item status to "5" and returning it.
 */
public class ApplyFixedStatusHandler extends Handler {
    /**
     * Host activity: its resume item is modified and returned, and it is finished on success.
     */
    final CandidateDetailActivity activity;

    public ApplyFixedStatusHandler(CandidateDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        BaseBean result = (BaseBean) msg.obj;
        if (result.success == 1) {
            Intent i = new Intent();
            // The status is written before putExtra so that the returned item carries the new
            // value.
            CandidateDetailActivity.getResumeItem(activity).rstatus = "5";
            i.putExtra("resumeListItem",
                    CandidateDetailActivity.getResumeItem(activity));
            activity.setResult(21, i);
            activity.finish();
        } else {
            MentionUtil.showToast(activity, result.error);
        }
    }
}
