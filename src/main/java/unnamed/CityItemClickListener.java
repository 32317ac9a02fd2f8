/*
 * Handles a tap on a city row. It stores the city id and requests that city's districts from the
 * address endpoint. It then shows the city title, resets the area text view to its placeholder,
 * and cancels the province dialog.
 */
package unnamed;

import dy.job.R;

import dy.adapter.AddressAdapter;
import dy.bean.AddressItemBean;
import dy.bean.AddressResp;
import dy.controller.CommonController;
import dy.dz.MerchantSubbranchDetailActivity;

class CityItemClickListener implements AddressAdapter.AddressItemClickEvent {
	final CityListHandler2 cityListHandler2;

	CityItemClickListener(CityListHandler2 paramCityListHandler2) {
		this.cityListHandler2 = paramCityListHandler2;
	}

	@Override
	public void eventType(AddressItemBean paramAddressItemBean) {
		MerchantSubbranchDetailActivity.setCityName(this.cityListHandler2.activity, paramAddressItemBean.city_id);
		MerchantSubbranchDetailActivity.getSelectedCityTypeParams(this.cityListHandler2.activity).put("type", "district");
		// The id is read back through getCityName, so it is the city_id stored two lines up;
		// setCityName must run before this.
		MerchantSubbranchDetailActivity.getSelectedCityIdParams(this.cityListHandler2.activity).put("id", MerchantSubbranchDetailActivity.getCityName(this.cityListHandler2.activity));
		// The reply is delivered to the activity's district handler; the view changes below do not
		// wait for it.
		CommonController.getInstance().post("http://api.recruit.example/User/getAddress", MerchantSubbranchDetailActivity.getSelectedCityRequestParams(this.cityListHandler2.activity),
				this.cityListHandler2.activity, MerchantSubbranchDetailActivity.getDistrictHandler(this.cityListHandler2.activity), AddressResp.class);
		MerchantSubbranchDetailActivity.getTvPhone(this.cityListHandler2.activity).setText(paramAddressItemBean.title);
		MerchantSubbranchDetailActivity.getTvPhone(this.cityListHandler2.activity).setTextColor(this.cityListHandler2.activity.getResources().getColor(R.color.field_value_text));
		// Picking a new city drops any earlier area choice, so the area field goes back to
		// placeholder text and the placeholder color.
		MerchantSubbranchDetailActivity.getTvCity(this.cityListHandler2.activity).setText("选择商圈");
		MerchantSubbranchDetailActivity.getTvCity(this.cityListHandler2.activity).setTextColor(this.cityListHandler2.activity.getResources().getColor(R.color.field_placeholder_text));
		MerchantSubbranchDetailActivity.getProvinceDialog(this.cityListHandler2.activity).cancel();
	}
}
