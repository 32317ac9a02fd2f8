/*
 * Item-click handler for a district row. It stores the district id, fills four parameter maps
 * (type "area", city_id, id and is_list, all from the tapped row) and posts getAreaQueryParams to
 * the address endpoint. The reply goes to the activity's district_handler, so the area list
 * appears only after that response arrives.
 */
package unnamed;

import dy.adapter.AddressAdapter;
import dy.bean.AddressItemBean;
import dy.bean.AddressResp;
import dy.controller.CommonController;
import dy.dz.AddMerchantSubbranchActivity;

public class DistrictSelectListener implements AddressAdapter.AddressItemClickEvent {
	final AddMerchantSubbranchActivity activity;

	public DistrictSelectListener(final AddMerchantSubbranchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void eventType(final AddressItemBean addressItem) {
		AddMerchantSubbranchActivity.setDistrict_id(activity, addressItem.district_id);
        AddMerchantSubbranchActivity.getAreaQueryTypeParams(activity).put("type", "area");
        AddMerchantSubbranchActivity.getAreaQueryCityIdParams(activity).put("city_id", addressItem.city_id);
        // id and city_id both come from the tapped row, not from the ids stored on the activity,
        // so they always match the row the user chose.
        AddMerchantSubbranchActivity.getAreaQueryIdParams(activity).put("id", addressItem.district_id);
        AddMerchantSubbranchActivity.getAreaQueryIsListParams(activity).put("is_list", addressItem.is_list);

        CommonController.getInstance().post("http://api.merchant.example/User/getAddress", AddMerchantSubbranchActivity.getAreaQueryParams(activity),
                activity, AddMerchantSubbranchActivity.getDistrict_handler(activity), AddressResp.class);
	}
}
