/*
 * Asks for confirmation before cancelling an interview. The prompt appears only when the loaded
 * apply info has interview info whose status is "0" or "1". The dialog is stored on the activity
 * through setMyDialog so that InterviewCancelConfirmListener can dismiss it later.
 */
package unnamed;

import dy.job.R;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import dy.dz.CandidateDetailActivity;
import dy.view.MyDialog;

public class CandidateCancelInterviewClickListener implements View.OnClickListener {
    /**
     * Package-visible so that InterviewCancelConfirmListener can reach the activity through its
     * parentListener.
     */
    final CandidateDetailActivity activity;
    public CandidateCancelInterviewClickListener(CandidateDetailActivity parent) {
        this.activity = parent;
    }
    @Override
    public void onClick(View v) {
        try {
            TextView title = new TextView(activity);
            title.setText("您确认取消面试吗？");
            title.setTextColor(activity.getResources().getColor(R.color.dialog_message_text));

            // 面试状态为0或1时才可取消
            if (CandidateDetailActivity.getApplyInfo(activity) != null
                    && CandidateDetailActivity.getApplyInfo(activity).list != null
                    && CandidateDetailActivity.getApplyInfo(activity).list.interviewInfo != null
                    && (CandidateDetailActivity.getApplyInfo(activity).list.interviewInfo.status
                    .equals("0") || CandidateDetailActivity.getApplyInfo(activity).list.interviewInfo.status
                    .equals("1"))) {
                // Each eligible click builds a new MyDialog whose confirm action receives this
                // listener, and replaces the stored dialog.
                CandidateDetailActivity.setMyDialog(activity, new MyDialog(activity, "提示", "您确认取消面试吗？", new InterviewCancelConfirmListener(this)));
                CandidateDetailActivity.getActiveDialog(activity).show();
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }
}
