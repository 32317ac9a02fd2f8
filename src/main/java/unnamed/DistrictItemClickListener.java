/*
 * Handles a tap on a district row. It stores the district id and fills the area request's type,
 * city_id, id and is_list parameters from the tapped item. It then posts the area request, whose
 * reply goes to the activity's area handler.
 */
package unnamed;

import dy.adapter.AddressAdapter;
import dy.bean.AddressItemBean;
import dy.bean.AddressResp;
import dy.controller.CommonController;
import dy.dz.MerchantSubbranchDetailActivity;

public class DistrictItemClickListener implements AddressAdapter.AddressItemClickEvent {
	final MerchantSubbranchDetailActivity activity;

	public DistrictItemClickListener(MerchantSubbranchDetailActivity paramMerchantSubbranchDetailActivity) {
		this.activity = paramMerchantSubbranchDetailActivity;
	}

	@Override
	public void eventType(AddressItemBean paramAddressItemBean) {
		MerchantSubbranchDetailActivity.setStreetName(this.activity, paramAddressItemBean.district_id);
		MerchantSubbranchDetailActivity.getAreaTypeParams(this.activity).put("type", "area");
		MerchantSubbranchDetailActivity.getAreaCityIdParams(this.activity).put("city_id", paramAddressItemBean.city_id);
		MerchantSubbranchDetailActivity.getAreaIdParams(this.activity).put("id", paramAddressItemBean.district_id);
		// is_list is passed on unchanged from the item the server sent for this district.
		MerchantSubbranchDetailActivity.getAreaListFlagParams(this.activity).put("is_list", paramAddressItemBean.is_list);
		CommonController.getInstance().post("http://api.recruit.example/User/getAddress", MerchantSubbranchDetailActivity.getAreaRequestParams(this.activity), this.activity,
				MerchantSubbranchDetailActivity.getAreaHandler(this.activity), AddressResp.class);
	}
}
