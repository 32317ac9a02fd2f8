/*
 * Opens the province picker on the registration screen once the address list has been loaded.
 * Otherwise it posts a province-level address request, whose reply goes to the activity's address
 * handler, and shows a retry toast.
 */
package unnamed;

import android.view.View;

import dy.bean.AddressResp;
import dy.controller.CommonController;
import dy.dz.DzRegisterActivity;
import dy.util.MentionUtil;

public class AddressClickListener implements View.OnClickListener {
    final DzRegisterActivity activity;

    public AddressClickListener(DzRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A missing response and a response without a list both count as not loaded, so an earlier
        // failed fetch leads to a new request on the next tap.
        if (DzRegisterActivity.getAddressResp(activity) == null || DzRegisterActivity.getAddressResp(activity).list == null) {
            DzRegisterActivity.getAddressTypeParams(activity).put("type", "province");
            CommonController.getInstance().post("http://api.recruit.example/company/getAddress",
                    DzRegisterActivity.getAddressRequestParams(activity), activity, DzRegisterActivity.getAddressHandler(activity),
                    AddressResp.class);
            MentionUtil.showToast(activity, "点击重试");
        } else if (DzRegisterActivity.getAddressResp(activity) != null && DzRegisterActivity.getAddressResp(activity).list != null) {
            DzRegisterActivity.showProvinceDialog(activity);
        }
    }
}
