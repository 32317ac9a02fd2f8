/*
 * Applies the loaded ApplyResumeInfoResp to the candidate detail screen. The reply is stored on
 * the activity first, then the success flag and payload choose what shows. With list and list.info
 * present, the scroll view appears with refreshed data; otherwise the empty layout appears, with
 * an error toast added on failure.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.ApplyResumeInfoResp;
import dy.dz.CandidateDetailActivity;
import dy.util.MentionUtil;

/**
 * Handles the loaded candidate resume details.
 */
public class CandidateDetailLoadHandler extends Handler {

    final CandidateDetailActivity activity;

    public CandidateDetailLoadHandler(CandidateDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        // Stored before any check, so refreshData and the detail click listeners read this reply
        // even when it failed.
        CandidateDetailActivity.setApplyInfo(activity, (ApplyResumeInfoResp) msg.obj);
        if (CandidateDetailActivity.getApplyInfo(activity).success == 1) {
            CandidateDetailActivity.getEmptyLayout(activity).setVisibility(View.GONE);
            // A successful reply without list or info is treated as empty: content hidden, empty
            // layout shown, no toast.
            if (CandidateDetailActivity.getApplyInfo(activity).list != null && CandidateDetailActivity.getApplyInfo(activity).list.info != null) {
                CandidateDetailActivity.getScrollView(activity).setVisibility(View.VISIBLE);
                CandidateDetailActivity.refreshData(activity);
            } else {
                CandidateDetailActivity.getScrollView(activity).setVisibility(View.GONE);
                CandidateDetailActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
            }
        } else {
            CandidateDetailActivity.getScrollView(activity).setVisibility(View.GONE);
            CandidateDetailActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
            MentionUtil.showToast(activity, CandidateDetailActivity.getApplyInfo(activity).error);
        }
    }
}
