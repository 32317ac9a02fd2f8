/*
 * Sets the activity's loading flag from a BaseBean reply: true only when success is 1, false for
 * any other value. SpecialChannelClickListener reads this flag.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.job.JobDetailActivityNewFrist;

public class FavoriteStateHandler extends Handler {
    final JobDetailActivityNewFrist activity;

    public FavoriteStateHandler(JobDetailActivityNewFrist activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        BaseBean bean = (BaseBean) msg.obj;
        if (bean.success == 1) {
            JobDetailActivityNewFrist.setLoading(activity, true);
        } else {
            JobDetailActivityNewFrist.setLoading(activity, false);
        }
    }
}
