/*
 * Receives the all-stores response on the handler's thread. If it holds stores, it shows them; if
 * the result is empty, it hides the list and shows the bottom bar instead.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.BrandMerchantListResp;
import dy.job.PinAllMerchantActivity;
import dy.util.MentionUtil;

public class PinAllMerchantHandler extends Handler {
    final PinAllMerchantActivity activity;

    public PinAllMerchantHandler(PinAllMerchantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // msg.obj must be a BrandMerchantListResp; any other object throws ClassCastException.
        BrandMerchantListResp resp = (BrandMerchantListResp) msg.obj;
        // Only code 1 counts as success; any other code shows the response's msg as a toast.
        if (resp.code == 1) {
            if (resp.data.merchant_list != null && resp.data.merchant_list.size() > 0) {
                PinAllMerchantActivity.showMerchants(activity, resp);
            } else {
                PinAllMerchantActivity.getMerchantList(activity).setVisibility(View.GONE);
                PinAllMerchantActivity.getBottomBar(activity).setVisibility(View.VISIBLE);
            }
        } else {
            MentionUtil.showToast(activity, resp.msg);
        }
    }
}
