/*
 * Handles the reply to an evaluation submit, and both outcomes clear the activity's submitting
 * flag. When success is 1 it shows a toast, saves isTopicListNeedRefresh as true in shared
 * preferences, sets result code 23 and finishes. Otherwise it shows the server's error text as a
 * toast and keeps the screen open.
 */
package unnamed;

import dy.job.R;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.job.EvaluateActivity;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

public class EvaluateSubmitResultHandler extends Handler
{

    final EvaluateActivity activity;

    public EvaluateSubmitResultHandler(EvaluateActivity evaluateactivity)
    {
        activity = evaluateactivity;
    }

    public void handleMessage(Message message)
    {
        BaseBean basebean = (BaseBean)message.obj;
        if(basebean.success == 1)
        {
            MentionUtil.showToast(activity, activity.getString(R.string.evaluate_submit_success));
            EvaluateActivity.setSubmitting(activity, false);
            SharedPreferenceUtil.putInfoBoolean(activity, "isTopicListNeedRefresh", true);
            activity.setResult(23);
            activity.finish();
            return;
        } else
        {
            MentionUtil.showToast(activity, basebean.error);
            EvaluateActivity.setSubmitting(activity, false);
            return;
        }
    }
}
