/*
 * Handles a tap on an area in the list built by AddressCityHandler: it stores the area id, shows
 * the selected city followed by a space and the area title, recolours that label and closes the
 * area dialog.
 */
package unnamed;

import dy.job.R;

import dy.adapter.AddressAdapter;
import dy.bean.AddressItemBean;
import dy.job.PersonalIntensionActivity;

class CityClickListener3 implements AddressAdapter.AddressItemClickEvent {
	final AddressCityHandler handler;
	CityClickListener3(AddressCityHandler handler) {
		this.handler = handler;
	}

	@Override
	public void eventType(AddressItemBean bean) {
		PersonalIntensionActivity.setAreaId(handler.activity, bean.area_id);
		PersonalIntensionActivity.getAreaText(handler.activity).setText(PersonalIntensionActivity.getSelectedCity(handler.activity) + " " + bean.title);
		PersonalIntensionActivity.getAreaText(handler.activity).setTextColor(handler.activity.getResources().getColor(R.color.gray_85));
		PersonalIntensionActivity.getAreaDialog(handler.activity).cancel();
	}
}
