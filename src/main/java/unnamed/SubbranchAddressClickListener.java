/*
 * Opens the province picker when the province list is loaded. If the list is null or empty, it
 * shows a network-error toast and requests the address data again, without a progress dialog,
 * using the activity's address parameters and handler.
 */
package unnamed;

import android.view.View;

import dy.bean.AddressResp;
import dy.controller.CommonController;
import dy.dz.MerchantSubbranchDetailActivity;
import dy.util.MentionUtil;

public class SubbranchAddressClickListener implements View.OnClickListener {
    final MerchantSubbranchDetailActivity activity;

    public SubbranchAddressClickListener(MerchantSubbranchDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (MerchantSubbranchDetailActivity.getProvinceList(activity) != null
                && MerchantSubbranchDetailActivity.getProvinceList(activity).size() > 0) {
            MerchantSubbranchDetailActivity.callShowProvinceDialog(activity);
        } else {
            // This click does not open the picker on that path, so the user has to tap again.
            MentionUtil.showToast(activity, "网络异常，稍后重试");
            CommonController.getInstance().postNoProgressDialog(
                    "http://api.host.example/User/getAddress",
                    MerchantSubbranchDetailActivity.getAddressParams(activity),
                    activity, MerchantSubbranchDetailActivity.getAddressHandler(activity),
                    AddressResp.class);
        }
    }
}
