/*
 * Handles the personal-info load response. On success it converts the response data with
 * Utility.toURLEncoded and stores the result as the activity's personal info. It then refreshes
 * the form from that data. A failed response is ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.job.InputPersonalInfoActivity;
import dy.util.Utility;

public class PersonalInfoResponseHandler extends Handler {
    final InputPersonalInfoActivity activity;

    public PersonalInfoResponseHandler(InputPersonalInfoActivity activity) {
        super();
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        BaseBean baseBean = (BaseBean) msg.obj;
        if (baseBean.success == 1) {
            // The data is stored before the refresh, so refreshData reads the new values.
            InputPersonalInfoActivity.setPersonalInfo(activity, Utility.toURLEncoded(baseBean.data));
            InputPersonalInfoActivity.refreshData(activity);
        }
    }
}
