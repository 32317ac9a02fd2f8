/*
 * Stores each merchant-list reply on the activity and renders it when success is 1. A null reply
 * or any other success value shows a network-error toast instead. The reply is stored before the
 * check, so a failed reply replaces the previous one.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.MoreMerchantListResp;
import dy.dz.DzMoreMerchantActivity;
import dy.util.MentionUtil;

public class MerchantListHandler extends Handler {
    final DzMoreMerchantActivity activity;

    public MerchantListHandler(DzMoreMerchantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        DzMoreMerchantActivity.setResp(activity, (MoreMerchantListResp) msg.obj);
        if (DzMoreMerchantActivity.getResp(activity) != null && DzMoreMerchantActivity.getResp(activity).success == 1) {
            DzMoreMerchantActivity.renderListFor(activity, DzMoreMerchantActivity.getResp(activity));
        } else {
            MentionUtil.showToast(activity, "网络异常，请稍后重试");
        }
    }
}
