/*
 * Handles a FastGetWorkRespSure reply. The message object is stored on the activity as its sure
 * response. When success is 1, the response's list field is shown as a toast, the history screen
 * opens and the preview activity finishes. Otherwise the error text is shown as a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import dy.bean.FastGetWorkRespSure;
import dy.job.HistoryActivity;
import dy.job.OneKeyJobPreviewActivity;
import dy.util.MentionUtil;

public class OneKeyJobApplyHandler extends Handler {
    final OneKeyJobPreviewActivity activity;

    public OneKeyJobApplyHandler(OneKeyJobPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        OneKeyJobPreviewActivity.setSureResponse(activity, (FastGetWorkRespSure) msg.obj);
        if (OneKeyJobPreviewActivity.getSureResponse(activity).success == 1) {
            Log.i("aab", "respSure.list =" + OneKeyJobPreviewActivity.getSureResponse(activity).list);
            MentionUtil.showToast(activity, OneKeyJobPreviewActivity.getSureResponse(activity).list);
            activity.openActivity(HistoryActivity.class);
            activity.finish();
        } else {
            MentionUtil.showToast(activity, OneKeyJobPreviewActivity.getSureResponse(activity).error);
        }
    }
}
