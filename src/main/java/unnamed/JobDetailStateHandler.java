/*
 * Turns a reply's success code into the activity's adLoaded flag: true only when the code is 1,
 * false for any other value.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.job.JobDetailActivityNewSecond;

public class JobDetailStateHandler extends Handler {
    final JobDetailActivityNewSecond activity;

    public JobDetailStateHandler(JobDetailActivityNewSecond activity) {
        this.activity= activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        BaseBean collectState = (BaseBean)msg.obj;

        // No toast or other output follows in either branch; the flag alone carries the result.
        if (collectState.success == 1) {
            JobDetailActivityNewSecond.setAdLoaded(activity, true);
        } else {
            JobDetailActivityNewSecond.setAdLoaded(activity, false);
        }
    }
}
