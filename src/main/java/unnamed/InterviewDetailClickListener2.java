/*
 * Opens InterviewAppointmentDetailActivity for a result with request code 20. It passes the resume
 * item's apply_id, the loaded info's merchant_id and the activity's user id.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.CandidateDetailActivity;
import dy.job.InterviewAppointmentDetailActivity;

public class InterviewDetailClickListener2 implements View.OnClickListener {
    final CandidateDetailActivity activity;
    public InterviewDetailClickListener2(CandidateDetailActivity parent) {
        this.activity = parent;
    }
    @Override
    public void onClick(View v) {
        Intent i = new Intent(activity, InterviewAppointmentDetailActivity.class);
        i.putExtra(
                "apply_id",
                CandidateDetailActivity.getResumeItem(activity).apply_id);
        // The detail reply must already be loaded with list.info present, because merchant_id is
        // read without null checks.
        i.putExtra("merchant_id",
                CandidateDetailActivity.getApplyInfo(activity).list.info.merchant_id);
        i.putExtra("userId", CandidateDetailActivity.getUserId(activity));
        activity.startActivityForResult(i, 20);
    }
}
