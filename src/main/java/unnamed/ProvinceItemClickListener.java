/*
 * Handles a tap on a province row. It stores the province id, fills the city request's type and id
 * from it, and posts the request, whose reply goes to the activity's city handler.
 */
package unnamed;

import dy.adapter.AddressAdapter;
import dy.bean.AddressItemBean;
import dy.bean.AddressResp;
import dy.controller.CommonController;
import dy.dz.MerchantSubbranchDetailActivity;

public class ProvinceItemClickListener implements AddressAdapter.AddressItemClickEvent {
	final MerchantSubbranchDetailActivity activity;

	public ProvinceItemClickListener(MerchantSubbranchDetailActivity paramMerchantSubbranchDetailActivity) {
		this.activity = paramMerchantSubbranchDetailActivity;
	}

	@Override
	public void eventType(AddressItemBean paramAddressItemBean) {
		MerchantSubbranchDetailActivity.setProvinceName(this.activity, paramAddressItemBean.province_id);
		MerchantSubbranchDetailActivity.getCityTypeParams(this.activity).put("type", "city");
		MerchantSubbranchDetailActivity.getCityIdParams(this.activity).put("id", paramAddressItemBean.province_id);
		// Nothing on screen changes in this method; the dialog and list stay as they are until the
		// reply is handled.
		CommonController.getInstance().post("http://api.recruit.example/User/getAddress", MerchantSubbranchDetailActivity.getCityRequestParams(this.activity), this.activity,
				MerchantSubbranchDetailActivity.getCityHandler(this.activity), AddressResp.class);
	}
}
