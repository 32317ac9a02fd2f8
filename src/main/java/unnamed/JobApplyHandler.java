/*
 * Handles the reply to a job application sent from the detail screen. Code 1 turns the footer's
 * apply control into a phone-contact control, marks the job as applied and sets the activity's
 * loading flag. Code 3 opens the resume dialog, and any other code shows the reply's error as a
 * toast. Each branch re-enables the apply layout when it exists.
 */
package unnamed;

import dy.job.R;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.BaseBean;
import dy.job.JobDetailActivityNewSecond;
import dy.util.MentionUtil;

public class JobApplyHandler extends Handler {
    final JobDetailActivityNewSecond activity;

    public JobApplyHandler(JobDetailActivityNewSecond activity) {
        this.activity= activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        BaseBean baseBean = (BaseBean)msg.obj;
        if (baseBean.success == 1) {
            JobDetailActivityNewSecond.getApplyText(activity).setText("电话联系");
            JobDetailActivityNewSecond.getApplyIcon(activity).setImageResource(R.drawable.footer_tel_img);
            JobDetailActivityNewSecond.getApplyIcon(activity).setVisibility(View.VISIBLE);

            try {
                // When neither all_action nor action is 1, the layout is also made clickable. Any
                // exception from reading the job detail here is swallowed, so the success handling
                // below still runs.
                if (JobDetailActivityNewSecond.getJobDetail(activity).list.all_action == 1
                        || JobDetailActivityNewSecond.getJobDetail(activity).list.action == 1) {

                } else {
                    JobDetailActivityNewSecond.getApplyText(activity).setText("电话联系");
                    JobDetailActivityNewSecond.getApplyIcon(activity).setImageResource(R.drawable.footer_tel_img);
                    JobDetailActivityNewSecond.getApplyIcon(activity).setVisibility(View.VISIBLE);
                    JobDetailActivityNewSecond.getApplyLayout(activity).setClickable(true);
                }

            } catch (Exception e) {
            }

            // The null check guards the re-enable. The same guarded re-enable appears in all three
            // branches.
            if (JobDetailActivityNewSecond.getApplyLayout(activity) != null) {
                JobDetailActivityNewSecond.getApplyLayout(activity).setEnabled(true);
            }
            JobDetailActivityNewSecond.getJobDetail(activity).list.is_apply = 1;
            MentionUtil.showToast(activity, "申请成功");
            JobDetailActivityNewSecond.setLoadingFlag(activity, true);
        } else if (baseBean.success == 3) {
            if (JobDetailActivityNewSecond.getApplyLayout(activity) != null) {
                JobDetailActivityNewSecond.getApplyLayout(activity).setEnabled(true);
            }
            JobDetailActivityNewSecond.showResumeDialogStatic(activity);
        } else {
            if (JobDetailActivityNewSecond.getApplyLayout(activity) != null) {
                JobDetailActivityNewSecond.getApplyLayout(activity).setEnabled(true);
            }
            MentionUtil.showToast(activity, baseBean.error);
        }
    }
}
