/*
 * Confirm action of the cancel-interview dialog. It writes the current interview_id and status "3"
 * through the activity's parameter accessors and records "3" as the activity's resume status. It
 * posts getUpdateParams to the interview-status endpoint with the reply sent to getCallHandler,
 * then dismisses the stored dialog.
 */
package unnamed;

import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.dz.CandidateDetailActivity;

class InterviewCancelConfirmListener implements View.OnClickListener {

                /**
                 * Constructor takes the parent click listener
                 * @param parentListener the listener that opened the confirm dialog
                 */
                InterviewCancelConfirmListener(CandidateCancelInterviewClickListener parentListener) {
                    this.parentListener = parentListener;
                }
                /**
                 * The opening listener, used only to reach its activity.
                 */
                final CandidateCancelInterviewClickListener parentListener;

                /**
                 * list.interviewInfo is read without null checks; the opening listener shows this
                 * dialog only when it is present.
                 */
                @Override
                public void onClick(View v) {
                    // 将面试状态修改为3

                    CandidateDetailActivity.getCancelParams(parentListener.activity).put("interview_id",
                            CandidateDetailActivity.getApplyInfo(parentListener.activity).list.interviewInfo.interview_id);
                    CandidateDetailActivity.getSubmitParams(parentListener.activity).put("status", "3");
                    // Set immediately rather than in the reply handler, so from here on
                    // CandidateBackClickListener returns "3" as rstatus.
                    CandidateDetailActivity.setResumeStatus(parentListener.activity, "3");

                    CommonController.getInstance().post("https://api.jobs.example/company/updateInterviewStatusV2",
                            CandidateDetailActivity.getUpdateParams(parentListener.activity), parentListener.activity, CandidateDetailActivity.getCallHandler(parentListener.activity),
                            BaseBean.class);
                    // The dialog closes right after posting, without waiting for the reply.
                    CandidateDetailActivity.getMyDialog(parentListener.activity).dismiss();
                }
            }
