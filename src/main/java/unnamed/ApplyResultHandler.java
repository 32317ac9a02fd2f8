/*
 * Applies the server's reply to a job application on the job detail screen. success 1 switches the
 * button to the call state, sets list.is_apply to 1 and shows a success toast. success 3 opens the
 * complete-resume dialog, and any other value shows bean.error in a toast. Each branch re-enables
 * the call button layout when it is not null.
 */
package unnamed;

import dy.job.R;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.BaseBean;
import dy.job.JobDetailActivityNewFrist;
import dy.util.MentionUtil;

public class ApplyResultHandler extends Handler {
    final JobDetailActivityNewFrist activity;

    public ApplyResultHandler(JobDetailActivityNewFrist activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        BaseBean bean = (BaseBean) msg.obj;
        if (bean.success == 1) {// 申请成功
            JobDetailActivityNewFrist.getApplyText(activity).setText("电话联系");
            JobDetailActivityNewFrist.getApplyIcon(activity).setVisibility(View.VISIBLE);
            JobDetailActivityNewFrist.getApplyIcon(activity).setImageResource(R.drawable.job_apply_done_icon);
            try {

                // The call layout is made clickable only when neither list.all_action nor
                // list.action is 1. Any exception here, e.g. a null detail or list, is swallowed,
                // so the rest of the success path still runs.
                if (JobDetailActivityNewFrist.getJobDetail(activity).list.all_action != 1 && JobDetailActivityNewFrist.getJobDetail(activity).list.action != 1) {
                    JobDetailActivityNewFrist.getApplyText(activity).setText(" 电话联系 ");
                    JobDetailActivityNewFrist.getApplyIcon(activity).setImageResource(R.drawable.job_apply_done_icon);
                    JobDetailActivityNewFrist.getApplyIcon(activity).setVisibility(View.VISIBLE);
                    JobDetailActivityNewFrist.getCallButtonLayout(activity).setClickable(true);
                }
            } catch (Exception e) {

            }

            if (JobDetailActivityNewFrist.getCallButtonLayout(activity) != null) {
                JobDetailActivityNewFrist.getCallButtonLayout(activity).setEnabled(true);
            }
            // After is_apply is set to 1, the next tap handled by ApplyClickListener dials the
            // company instead of posting another application.
            JobDetailActivityNewFrist.getJobDetail(activity).list.is_apply = 1;
            MentionUtil.showToast(activity, "申请成功");
            JobDetailActivityNewFrist.setShareInProgress(activity, true);
        } else if (bean.success == 3) {
            if (JobDetailActivityNewFrist.getCallButtonLayout(activity) != null) {
                JobDetailActivityNewFrist.getCallButtonLayout(activity).setEnabled(true);
            }
            JobDetailActivityNewFrist.showCompleteResumeDialog(activity);
        } else {
            if (JobDetailActivityNewFrist.getCallButtonLayout(activity) != null) {
                JobDetailActivityNewFrist.getCallButtonLayout(activity).setEnabled(true);
            }
            MentionUtil.showToast(activity, bean.error);
        }
    }
}
