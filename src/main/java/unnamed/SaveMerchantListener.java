/*
 * Collects the merchant info form into the activity's location parameter map and posts it as a
 * company detail update. The reply goes to the activity's company info handler and is decoded as
 * BaseBean. Every text value is trimmed, while city and contact_id are put only when a value is
 * present.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.dz.MerchantInfoActivity;

/**
 * 保存商户信息
 * 
 */
public class SaveMerchantListener implements View.OnClickListener {
	final MerchantInfoActivity activity;

	public SaveMerchantListener(final MerchantInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		// 商户名称
		MerchantInfoActivity.getLocationParams(activity).put(
				"title",
				MerchantInfoActivity.getNameText(activity).getText().toString()
						.trim());
		// 规模
		MerchantInfoActivity.getLocationParams(activity).put(
				"scale",
				MerchantInfoActivity.getScaleText(activity).getText().toString()
						.trim());
		// 所在地
		final String tempCity = MerchantInfoActivity.getAreaText(activity)
				.getText().toString().trim();
		// An empty area text leaves the city key unput instead of storing an empty string.
		if (!TextUtils.isEmpty(tempCity)) {
			MerchantInfoActivity.getLocationParams(activity).put("city",
					tempCity);
		}

		// 输入地址(全称)
		MerchantInfoActivity.getLocationParams(activity).put(
				"address",
				MerchantInfoActivity.getFullNameEdit(activity).getText()
						.toString().trim());
		// 简介
		MerchantInfoActivity.getLocationParams(activity).put(
				"description",
				MerchantInfoActivity.getPhoneEdit(activity).getText()
						.toString().trim());
		// 详细地址 输入部分
		MerchantInfoActivity.getLocationParams(activity).put(
				"street",
				MerchantInfoActivity.getAddressText(activity).getText()
						.toString().trim());
		// mapType is always put with the same fixed value, whatever the form holds.
		MerchantInfoActivity.getLocationParams(activity).put("mapType",
				"baidu");
		// 联系人id
		if (MerchantInfoActivity.getContact(activity) != null) {
			// contact_id comes from the contact object picked earlier, if any; without one this
			// key is not put.
			MerchantInfoActivity.getLocationParams(activity).put("contact_id",
					MerchantInfoActivity.getContact(activity).contact_id);
		}
		CommonController
				.getInstance()
				.post("http://api.recruit.example/company/modCompanyDetail",
						MerchantInfoActivity.getLocationParams(activity), activity,
						MerchantInfoActivity.getCompanyInfoHandler(activity),
						BaseBean.class);
	}
}
