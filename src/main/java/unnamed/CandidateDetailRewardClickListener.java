/*
 * Acts only when the apply info's is_click flag is "1"; any other value makes the click a no-op.
 * It fills the interview, status and action parameter maps from the apply info and posts the
 * confirm parameters to the job-rewards endpoint. The response is parsed as a BaseBean and
 * delivered to the activity's action handler.
 */
package unnamed;

import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.dz.CandidateDetailActivity;

public class CandidateDetailRewardClickListener implements View.OnClickListener {
    final CandidateDetailActivity activity;
    public CandidateDetailRewardClickListener(CandidateDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (CandidateDetailActivity.getApplyInfo(activity).list.is_click.equals("1")) {
            // The values copied are the interview id, the candidate's user id and the rewards
            // type, each into its own parameter map.
            CandidateDetailActivity.getInterviewParams(activity).put("interview_id", CandidateDetailActivity.getApplyInfo(activity).list.interviewInfo.interview_id);
            CandidateDetailActivity.getStatusParams(activity).put("user_id", CandidateDetailActivity.getApplyInfo(activity).list.info.user_id);
            CandidateDetailActivity.getActionParams(activity).put("type", CandidateDetailActivity.getApplyInfo(activity).list.rewards_type);
            CommonController.getInstance().post("http://api.recruit.example/company/setJobRewardsV2", CandidateDetailActivity.getConfirmParams(activity), activity, CandidateDetailActivity.getActionHandler(activity), BaseBean.class);
        }
    }
}
