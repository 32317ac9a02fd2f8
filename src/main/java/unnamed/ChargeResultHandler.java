/*
 * Handles the reply to a charge request: success switches the screen into its finished state, and
 * any other reply shows the server's error text.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.BaseBean;
import dy.job.ChargeCallFragmentActivity;
import dy.util.MentionUtil;

public class ChargeResultHandler extends Handler {

  final ChargeCallFragmentActivity activity;

  public ChargeResultHandler(ChargeCallFragmentActivity a) {
    activity = a;
  }

  @Override public void handleMessage(Message msg) {
    BaseBean baseBean = (BaseBean) msg.obj;
    if (baseBean.success == 1) {
      MentionUtil.showToast(activity, "提交成功");
      // This label acts as a state flag that ChargeSubmitClickListener compares, so the next click
      // on the button finishes the activity instead of posting again.
      ChargeCallFragmentActivity.getChargeButton(activity).setText("完成");
      ChargeCallFragmentActivity.getOptionsLayout(activity).setVisibility(View.GONE);
      ChargeCallFragmentActivity.getBalanceView(activity).setVisibility(View.VISIBLE);
    } else {
      MentionUtil.showToast(activity, baseBean.error);
    }
  }
}
