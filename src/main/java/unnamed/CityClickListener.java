/*
 * Handles a tap on a city row in the list built by CityListHandler. It records the city, asks the
 * server for that city's districts and updates the form labels, then cancels dialog2. The district
 * reply goes to the activity's district_list_handler, so the district list is built asynchronously
 * after this method returns.
 */
package unnamed;

import dy.job.R;

import dy.adapter.AddressAdapter;
import dy.bean.AddressItemBean;
import dy.bean.AddressResp;
import dy.controller.CommonController;
import dy.dz.AddMerchantSubbranchActivity;

class CityClickListener implements AddressAdapter.AddressItemClickEvent {
	final CityListHandler handler;

	CityClickListener(final CityListHandler handler) {
		this.handler = handler;
	}

	@Override
	public void eventType(final AddressItemBean addressItem) {
		// city_id is stored first because the id parameter below reads it back from the activity
		// rather than from the tapped item.
		AddMerchantSubbranchActivity.setCity_id(handler.activity, addressItem.city_id);
        AddMerchantSubbranchActivity.getDistrictQueryTypeParams(handler.activity).put("type", "district");
        AddMerchantSubbranchActivity.getDistrictQueryIdParams(handler.activity).put("id", AddMerchantSubbranchActivity.getCity_id(handler.activity));

        CommonController.getInstance().post("http://api.merchant.example/User/getAddress", AddMerchantSubbranchActivity.getDistrictQueryParams(handler.activity),
                handler.activity, AddMerchantSubbranchActivity.getDistrict_list_handler(handler.activity), AddressResp.class);
        AddMerchantSubbranchActivity.getTv_city(handler.activity).setText(addressItem.title);
        AddMerchantSubbranchActivity.getTv_city(handler.activity).setTextColor(handler.activity.getResources().getColor(R.color.color_3));
        // A new city resets the business-circle label to its prompt text in color_2, while the
        // city label switches to color_3.
        AddMerchantSubbranchActivity.getTv_address11(handler.activity).setText("选择商圈");
        AddMerchantSubbranchActivity.getTv_address11(handler.activity).setTextColor(handler.activity.getResources().getColor(R.color.color_2));
        AddMerchantSubbranchActivity.getDialog2(handler.activity).cancel();
	}


}
