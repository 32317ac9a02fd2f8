/*
 * Handles the reply to an apply action on the job list screen. Code 1 toasts success, shows the
 * applied footer image, marks the item at the current index as applied and disables the footer
 * icon. Code 3 opens the complete-resume dialog, and other codes toast the reply's error. Those
 * last two branches re-enable the footer icon.
 */
package unnamed;

import dy.job.R;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.bean.JobListItem;
import dy.job.JobListActivity;
import dy.util.MentionUtil;

public class JobListApplyHandler extends Handler {
    final JobListActivity activity;

    public JobListApplyHandler(JobListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        BaseBean baseBean = (BaseBean) msg.obj;
        if (baseBean.success == 1) {
            MentionUtil.showToast(activity, "申请成功");
            if (JobListActivity.getFooterIcon(activity) != null) {
                JobListActivity.getFooterIcon(activity).setImageResource(R.drawable.job_list_apply_succ_img);
            }
            ((JobListItem) JobListActivity.getAllJobsList(activity).get(JobListActivity.getCurrentIndex(activity))).is_apply = 1;
            if (JobListActivity.getFooterIcon(activity) != null) {
                JobListActivity.getFooterIcon(activity).setEnabled(false);
            }
        } else if (baseBean.success == 3) {
            JobListActivity.callShowCompleteResumeDialog(activity);
            if (JobListActivity.getFooterIcon(activity) != null) {
                JobListActivity.getFooterIcon(activity).setEnabled(true);
            }
        } else {
            MentionUtil.showToast(activity, baseBean.error);
            if (JobListActivity.getFooterIcon(activity) != null) {
                JobListActivity.getFooterIcon(activity).setEnabled(true);
            }
        }
    }
}
