/*
 * Collects the subbranch form into the activity's parameter map and posts it to the modify
 * endpoint. The activity's submit handler receives the BaseBean reply. Region values, title, city,
 * address, merchant id, comments and map type are written on every click, and contactId only when
 * a contact is set.
 */
package unnamed;

import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.dz.MerchantSubbranchDetailActivity;

public class SubmitSubbranchClickListener implements View.OnClickListener {
    final MerchantSubbranchDetailActivity activity;

    public SubmitSubbranchClickListener(MerchantSubbranchDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MerchantSubbranchDetailActivity.getParams(activity).put("province_id",
                MerchantSubbranchDetailActivity.getProvinceName(activity));
        MerchantSubbranchDetailActivity.getParams(activity).put("city_id",
                MerchantSubbranchDetailActivity.getCityName(activity));
        MerchantSubbranchDetailActivity.getParams(activity).put("district_id",
                MerchantSubbranchDetailActivity.getStreetName(activity));
        MerchantSubbranchDetailActivity.getParams(activity).put("area_id",
                MerchantSubbranchDetailActivity.getAreaId(activity));
        MerchantSubbranchDetailActivity.getParams(activity).put("title",
                MerchantSubbranchDetailActivity.getEtName(activity).getText().toString().trim());
        // If the city view still shows the prompt "请选择城市", the city sent is the fixed value 北京.
        // Otherwise it is that view's trimmed text.
        if (MerchantSubbranchDetailActivity.getTvPhone(activity).getText().toString().trim().equals("请选择城市")) {
            MerchantSubbranchDetailActivity.getParams(activity).put("city", "北京");
        } else {
            MerchantSubbranchDetailActivity.getParams(activity).put("city",
                    MerchantSubbranchDetailActivity.getTvPhone(activity).getText().toString().trim());
        }
        MerchantSubbranchDetailActivity.getParams(activity).put("address",
                MerchantSubbranchDetailActivity.getEtContact(activity).getText().toString().trim());
        MerchantSubbranchDetailActivity.getParams(activity).put("merchant_id",
                MerchantSubbranchDetailActivity.getMerchantId(activity));
        MerchantSubbranchDetailActivity.getParams(activity).put("comments",
                MerchantSubbranchDetailActivity.getEtDetail(activity).getText().toString().trim());
        // mapType is always sent as "baidu", the same map the baidu_map value passed to the map
        // screen belongs to.
        MerchantSubbranchDetailActivity.getParams(activity).put("mapType", "baidu");
        // With no contact set, this click writes no contactId.
        if (MerchantSubbranchDetailActivity.getContact(activity) != null) {
            MerchantSubbranchDetailActivity.getParams(activity).put("contactId",
                    MerchantSubbranchDetailActivity.getContact(activity).contact_id);
        }
        // Uses the plain post call rather than the no-progress-dialog variant used for the address
        // request.
        CommonController.getInstance().post("http://api.host.example/company/modCompanyMerchant",
                MerchantSubbranchDetailActivity.getParams(activity), activity,
                MerchantSubbranchDetailActivity.getSubmitHandler(activity), BaseBean.class);
    }
}
