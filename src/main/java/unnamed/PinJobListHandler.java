/*
 * Handles the job list response for a store's job screen. On code 1 with jobs it calls showJobs;
 * with no jobs it hides the list and shows the bottom bar. Any other code shows the message as a
 * toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.PinJobListResp;
import dy.job.PinJobListActivity;
import dy.util.MentionUtil;

public class PinJobListHandler extends Handler {
    final PinJobListActivity activity;

    public PinJobListHandler(PinJobListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // msg.obj is cast without a check, so the sender must post a PinJobListResp.
        PinJobListResp resp = (PinJobListResp) msg.obj;
        if (resp.code == 1) {
            if (resp.data.job_list != null && resp.data.job_list.size() > 0) {
                PinJobListActivity.showJobs(activity, resp);
            } else {
                PinJobListActivity.getJobList(activity).setVisibility(View.GONE);
                PinJobListActivity.getBottomBar(activity).setVisibility(View.VISIBLE);
            }
        } else {
            MentionUtil.showToast(activity, resp.msg);
        }
    }
}
