package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.MoreMerchantListResp;
import dy.job.MoreMerchantActivity;
import dy.util.MentionUtil;

public class MoreMerchantHandler extends Handler {


    final MoreMerchantActivity activity;

    public MoreMerchantHandler(MoreMerchantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        MoreMerchantActivity.setResp(this.activity, (MoreMerchantListResp) msg.obj);

        // A null response counts as a failure and shows the network error toast. Only a successful
        // response is cached under "more_merchant_listresp", for 60 * 60 = 3600 seconds.
        if (MoreMerchantActivity.getResp(this.activity) != null && MoreMerchantActivity.getResp(this.activity).success == 1) {
            activity.mCache.put("more_merchant_listresp", MoreMerchantActivity.getResp(activity), 60 * 60);
            MoreMerchantActivity.renderCategoriesFrom(activity, MoreMerchantActivity.getResp(activity));
        } else {
            MentionUtil.showToast(activity, "网络异常，请稍后重试");
        }
    }
}
