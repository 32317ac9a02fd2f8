/*
 * Handles the identification submit response. On success it shows a fixed toast, sets result code
 * 21 and finishes the activity. On failure it shows the server's error text and the screen stays
 * open.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.job.IdentificationIDActivity;
import dy.util.MentionUtil;

public class IdentificationResponseHandler extends Handler {
    final IdentificationIDActivity activity;

    public IdentificationResponseHandler(IdentificationIDActivity activity) {
        super();
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        BaseBean info = (BaseBean) msg.obj;
        if (info.success == 1) {
            MentionUtil.showToast(activity, "\u63D0\u4EA4\u6210\u529F");
            // The result is set before finish so the caller receives code 21 in onActivityResult.
            activity.setResult(21);
            activity.finish();
        } else {
            MentionUtil.showToast(activity, info.error);
        }
    }
}
