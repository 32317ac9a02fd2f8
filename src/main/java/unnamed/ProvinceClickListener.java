/*
 * Handles a city tap in the list built by ProvinceHandler. It stores the city id, requests that
 * city's districts, appends the city title to the job-place label, resets the area label and
 * closes the city dialog.
 */
package unnamed;

import dy.job.R;

import dy.adapter.AddressAdapter;
import dy.bean.AddressItemBean;
import dy.bean.AddressResp;
import dy.controller.CommonController;
import dy.job.PersonalIntensionActivity;

class ProvinceClickListener implements AddressAdapter.AddressItemClickEvent {
	final ProvinceHandler handler;
	ProvinceClickListener(ProvinceHandler handler) {
		this.handler = handler;
	}

	@Override
	public void eventType(AddressItemBean bean) {
		PersonalIntensionActivity.setCityId(handler.activity, bean.city_id);
		// The activity's map is shared, so these keys overwrite any earlier type and id before the
		// post reads the map.
		handler.activity.map.put("type", "district");
		handler.activity.map.put("id", PersonalIntensionActivity.getCityId(handler.activity));
		CommonController.getInstance().post("http://backend.example/User/getAddress",
				handler.activity.map, handler.activity, PersonalIntensionActivity.getDistrictListHandler(handler.activity), AddressResp.class);
		PersonalIntensionActivity.getJobPlaceView(handler.activity).setText(PersonalIntensionActivity.getJobPlaceText(handler.activity) + " " + bean.title);
		PersonalIntensionActivity.getJobPlaceView(handler.activity).setTextColor(handler.activity.getResources().getColor(R.color.field_value_text));
		// The area label is reset to its prompt text and accent colour, clearing any area shown
		// before this pick.
		PersonalIntensionActivity.getAreaText(handler.activity).setText("选择商圈");
		PersonalIntensionActivity.getAreaText(handler.activity).setTextColor(handler.activity.getResources().getColor(R.color.value_selected_accent));
		PersonalIntensionActivity.getCityDialog(handler.activity).cancel();
	}
}
