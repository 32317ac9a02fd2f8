/*
 * Handles the reply to an experience submission, whose obj must be a BaseBean. When success is 1
 * it finishes the activity with result code 51; otherwise it shows bb.error as a toast and leaves
 * the button enabled.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.job.ExperienceDetailActivity;
import dy.util.MentionUtil;

public class ExperienceSubmitHandler extends Handler {
    final ExperienceDetailActivity activity;

    /**
     * The no-argument Handler binds to the creating thread's Looper, so this must be built on a
     * thread that has one.
     */
    public ExperienceSubmitHandler(ExperienceDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        BaseBean bb = (BaseBean) msg.obj;
        activity.submitButton.setEnabled(true);
        ExperienceDetailActivity.setSubmitting(activity, true);
        if (bb.success == 1) {
            activity.submitButton.setEnabled(false);
            activity.setResult(51);
            activity.finish();
        } else {
            MentionUtil.showToast(activity, bb.error);
        }
    }
}
