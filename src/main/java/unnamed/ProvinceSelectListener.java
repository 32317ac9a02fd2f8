/*
 * Item-click handler for a province row. It saves province_id on the activity, puts type "city"
 * and the province id into the city-query maps, and posts getCityQueryParams to the address
 * endpoint. The reply is delivered to the activity's city_handler.
 */
package unnamed;

import dy.adapter.AddressAdapter;
import dy.bean.AddressItemBean;
import dy.bean.AddressResp;
import dy.controller.CommonController;
import dy.dz.AddMerchantSubbranchActivity;

public class ProvinceSelectListener implements AddressAdapter.AddressItemClickEvent {
	final AddMerchantSubbranchActivity activity;

	public ProvinceSelectListener(final AddMerchantSubbranchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void eventType(final AddressItemBean addressItem) {
		// The stored province_id is later sent unchanged by SubmitClickListener as the province_id
		// parameter.
		AddMerchantSubbranchActivity.setProvince_id(activity, addressItem.province_id);
        AddMerchantSubbranchActivity.getCityQueryTypeParams(activity).put("type", "city");
        AddMerchantSubbranchActivity.getCityQueryIdParams(activity).put("id", addressItem.province_id);

        CommonController.getInstance().post("http://api.merchant.example/User/getAddress", AddMerchantSubbranchActivity.getCityQueryParams(activity),
                activity, AddMerchantSubbranchActivity.getCity_handler(activity), AddressResp.class);
	}

}
