/*
 * Validates the add-branch form and posts it to the edit-company-merchant endpoint. Checks run in
 * order: store name, city, address and contact id; the first failure toasts a message and stops.
 * Each value then goes into its own parameter map on the activity. Finally the tv_baidu label must
 * contain "附近" before getSubmitParams is posted; the reply goes to submit_handler, parsed as a
 * BaseBean.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.dz.AddMerchantSubbranchActivity;
import dy.util.MentionUtil;

/**
 保存
 */
public class SubmitClickListener implements View.OnClickListener {
	final AddMerchantSubbranchActivity activity;

	public SubmitClickListener(final AddMerchantSubbranchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
        // Inputs are trimmed first, so a name of only spaces counts as empty.
        final String str_name = AddMerchantSubbranchActivity.getEt_title(activity).getText().toString().trim();
        if(TextUtils.isEmpty(str_name)){
            MentionUtil.showToast(activity,"请输入门店名称");
            return;
        }

        final String str_city = AddMerchantSubbranchActivity.getTv_city(activity).getText().toString().trim();
        // The picker's prompt text "选择城市" counts as no city chosen, just like an empty label.
        if(TextUtils.isEmpty(str_city) || str_city.equals("选择城市")){
            MentionUtil.showToast(activity,"请选择城市");
            return;
        }

        final String str_address = AddMerchantSubbranchActivity.getEt_address(activity).getText().toString().trim();
        if(TextUtils.isEmpty(str_address)){
            MentionUtil.showToast(activity,"请输入地址");
            return;
        }

        // The contact id is read from activity state rather than a view, and null and "" both fail
        // the check.
        if(TextUtils.isEmpty(AddMerchantSubbranchActivity.getStr_contactId(activity)))
        {
            MentionUtil.showToast(activity,"请选择联系人");
            return;
        }

        // Each value goes into its own map from the activity, not into one shared map.
        AddMerchantSubbranchActivity.getTitleParams(activity).put("title", str_name);

        AddMerchantSubbranchActivity.getCityParams(activity).put("city", str_city);

        AddMerchantSubbranchActivity.getAddressParams(activity).put("address",str_address);

        AddMerchantSubbranchActivity.getContactIdParams(activity).put("contactId", AddMerchantSubbranchActivity.getStr_contactId(activity));

        // The four region ids are sent as the pickers last stored them and are not checked here.
        AddMerchantSubbranchActivity.getProvinceIdParams(activity).put("province_id", AddMerchantSubbranchActivity.getProvince_id(activity));

        AddMerchantSubbranchActivity.getCityIdParams(activity).put("city_id", AddMerchantSubbranchActivity.getCity_id(activity));

        AddMerchantSubbranchActivity.getDistrictIdParams(activity).put("district_id",AddMerchantSubbranchActivity.getDistrict_id(activity));

        AddMerchantSubbranchActivity.getAreaIdParams(activity).put("area_id", AddMerchantSubbranchActivity.getArea_id(activity));

        AddMerchantSubbranchActivity.getMerchantIdParams(activity).put("merchant_id", AddMerchantSubbranchActivity.getStr_id(activity));

        // This check runs after the maps are filled, so a submit rejected here still leaves the
        // new values in the parameter maps. The request is sent only when the label text contains
        // "附近".
        if (!AddMerchantSubbranchActivity.getTv_baidu(activity).getText().toString().contains("附近")) {
            MentionUtil.showToast(activity, "门店必须要添加地图哦");
            return;
        }

        CommonController.getInstance().post("http://api.merchant.example/Company/editCompanyMerchantUp",
                AddMerchantSubbranchActivity.getSubmitParams(activity), activity,
                AddMerchantSubbranchActivity.getSubmit_handler(activity),
                BaseBean.class);

	}
}
