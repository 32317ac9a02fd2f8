/*
 * Receives a personal-info response message and reads it as a BaseBean. The success check is
 * followed by an empty statement, so neither outcome changes any state.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.job.InputPersonalInfoActivity;

public class PersonalInfoEmptyResponseHandler extends Handler {
    final InputPersonalInfoActivity activity;

    public PersonalInfoEmptyResponseHandler(InputPersonalInfoActivity activity) {
        super();
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        // A msg.obj that is not a BaseBean throws ClassCastException here.
        BaseBean info = (BaseBean) msg.obj;
        if (info.success == 1)
            ;
    }
}
