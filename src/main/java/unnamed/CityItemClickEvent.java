/*
 * Handles a tap on a city in the address list. It records the city id on the activity and sets the
 * type and id parameters to district and that id. It then shows the title in the city text view
 * recolored with gray_color_4 and closes the city dialog, without sending any request.
 */
package unnamed;

import dy.job.R;

import dy.adapter.AddressAdapter.AddressItemClickEvent;
import dy.bean.AddressItemBean;
import dy.dz.DzRegisterActivity;

class CityItemClickEvent implements AddressItemClickEvent {
	final CityResponseHandler owner;

	CityItemClickEvent(final CityResponseHandler handler) {
		super();
		this.owner = handler;
	}

	@Override
	public void eventType(AddressItemBean bean) {
		DzRegisterActivity.setCityId(owner.activity, bean.city_id);
		DzRegisterActivity.getCityTypeParams(owner.activity).put("type", "district");
		DzRegisterActivity.getCityIdParams(owner.activity).put("id", DzRegisterActivity.getCityId(owner.activity));
		DzRegisterActivity.getCityTextView(owner.activity).setText(bean.title);
		DzRegisterActivity.getCityTextView(owner.activity).setTextColor(owner.activity.getResources().getColor(R.color.gray_color_4));
		DzRegisterActivity.getCityDialog(owner.activity).cancel();
	}
}
