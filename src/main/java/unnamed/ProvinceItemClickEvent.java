/*
 * Handles a tap on a province. It records the province id and sets the type and id parameters to
 * city and that id. It then posts the activity's address parameters, with the reply parsed as
 * AddressResp and sent to the handler from getCityResponseHandler.
 */
package unnamed;

import dy.adapter.AddressAdapter.AddressItemClickEvent;
import dy.bean.AddressItemBean;
import dy.bean.AddressResp;
import dy.controller.CommonController;
import dy.dz.DzRegisterActivity;

public class ProvinceItemClickEvent implements AddressItemClickEvent {
	final DzRegisterActivity activity;

	public ProvinceItemClickEvent(final DzRegisterActivity registerActivity) {
		super();
		this.activity = registerActivity;
	}

	@Override
	public void eventType(AddressItemBean bean) {
		DzRegisterActivity.setProvinceId(activity, bean.province_id);
		DzRegisterActivity.getProvinceTypeParams(activity).put("type", "city");
		DzRegisterActivity.getProvinceIdParams(activity).put("id", bean.province_id);
		CommonController.getInstance().post(
				"http://api.jobs.example/company/getAddress",
				DzRegisterActivity.getAddressParams(activity), activity, DzRegisterActivity.getCityResponseHandler(activity), AddressResp.class);
	}
}
