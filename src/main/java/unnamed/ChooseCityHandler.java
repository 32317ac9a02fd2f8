/*
 * Reports a failed city request by showing the server's error in a toast; a successful reply gets
 * no further action here.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.job.ChooseCityListActivity;
import dy.util.MentionUtil;

public class ChooseCityHandler extends Handler {

  final ChooseCityListActivity activity;

  public ChooseCityHandler(ChooseCityListActivity a) {
    activity = a;
  }

  @Override public void handleMessage(Message msg) {
    BaseBean baseBean = (BaseBean) msg.obj;
    // Any value other than 1 counts as failure.
    if (baseBean.success != 1) {
      MentionUtil.showToast(activity, baseBean.error);
    }
  }
}
