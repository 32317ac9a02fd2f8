/*
 * Serves the charge button in two modes chosen by its current label. Once ChargeResultHandler has
 * set the finished label, a click closes the screen. Otherwise the selected amount and the phone
 * are put into the activity's shared request map and posted, and whichever handler
 * getOptionHandler returns gets the BaseBean reply.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.job.ChargeCallFragmentActivity;
import dy.util.MentionUtil;

public class ChargeSubmitClickListener implements View.OnClickListener {

  final ChargeCallFragmentActivity activity;

  public ChargeSubmitClickListener(ChargeCallFragmentActivity a) {
    this.activity = a;
  }

  @Override public void onClick(View v) {
    if (ChargeCallFragmentActivity.getChargeButton(activity).getText().equals("完成")) {
      activity.finish();
    } else {
      String money = ChargeCallFragmentActivity.getInfoView(activity).getText().toString();
      // Empty text and the unchanged placeholder both mean no amount was picked, so nothing is
      // sent.
      if (TextUtils.isEmpty(money) || money.equals("选择金额")) {
        MentionUtil.showToast(activity, "请选择金额 ");
      } else {
        // activity.map is shared, so these keys overwrite earlier values, and any other entries
        // already in it are sent too.
        activity.map.put("take_money", money);
        activity.map.put("mobile", ChargeCallFragmentActivity.getPhone(activity));
        CommonController.getInstance()
            .post("http://api.jobapp.example/User/takeMyMoneyToMobile", activity.map, activity,
                ChargeCallFragmentActivity.getOptionHandler(activity), BaseBean.class);
      }
    }
  }
}
