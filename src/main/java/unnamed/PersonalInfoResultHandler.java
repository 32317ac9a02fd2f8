/*
 * Handles the reply to saving personal info. msg.obj must be a BaseBean. If its success is 1, the
 * preview activity opens. Any other result is ignored here, so the form stays open without a
 * message.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.job.FirstPreviewResumeActivity;
import dy.job.InputPersonalInfoFromHomeActivity;

public class PersonalInfoResultHandler extends Handler {

    final InputPersonalInfoFromHomeActivity activity;

    public PersonalInfoResultHandler(final InputPersonalInfoFromHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        final BaseBean bean = (BaseBean) msg.obj;
        if (bean.success == 1) {
            // The saved resume opens in its first preview; the form is done.
            activity.startActivity(new Intent(activity, FirstPreviewResumeActivity.class));
            activity.finish();
        }
    }

}
