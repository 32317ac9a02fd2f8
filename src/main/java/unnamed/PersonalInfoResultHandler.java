package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.job.InputPersonalInfoFromHomeActivity;

public class PersonalInfoResultHandler extends Handler {

    final InputPersonalInfoFromHomeActivity activity;

    public PersonalInfoResultHandler(final InputPersonalInfoFromHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // msg.obj must be a BaseBean. A null or any other type throws here.
        final BaseBean bean = (BaseBean) msg.obj;
        if (bean.success == 1) {
        }
    }

}
