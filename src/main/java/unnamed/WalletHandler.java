/*
 * Stores the wallet reply on the charge screen and shows its free balance twice, as a bare number
 * and inside a labelled balance line. A failed reply only shows the server's error in a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.MyWalletResp;
import dy.job.ChargeCallFragmentActivity;
import dy.util.MentionUtil;

public class WalletHandler extends Handler {

  final ChargeCallFragmentActivity activity;

  public WalletHandler(ChargeCallFragmentActivity a) {
    activity = a;
  }

  @Override public void handleMessage(Message msg) {
    ChargeCallFragmentActivity.setWallet(activity, (MyWalletResp) msg.obj);
    if (ChargeCallFragmentActivity.getWallet(activity).success == 1) {
      ChargeCallFragmentActivity.getAmountView(activity)
          .setText(ChargeCallFragmentActivity.getWallet(activity).list.free_money + "");
      ChargeCallFragmentActivity.getMoneyView(activity)
          .setText("可用余额:" + ChargeCallFragmentActivity.getWallet(activity).list.free_money + "元");
    } else {
      MentionUtil.showToast(activity, ChargeCallFragmentActivity.getWallet(activity).error);
    }
  }
}
