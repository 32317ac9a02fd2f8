/*
 * Handles a tap on a row built by DistrictListHandler. It stores the row's area_id, shows the row
 * title in the business-circle label in color_3 and cancels dialog3. No request is made;
 * SubmitClickListener sends the stored area_id later.
 */
package unnamed;

import dy.job.R;

import dy.adapter.AddressAdapter;
import dy.bean.AddressItemBean;
import dy.dz.AddMerchantSubbranchActivity;

class DistrictClickListener implements AddressAdapter.AddressItemClickEvent {
	final DistrictListHandler handler;

	DistrictClickListener(final DistrictListHandler handler) {
		this.handler = handler;
	}

	@Override
	public void eventType(final AddressItemBean addressItem) {
		AddMerchantSubbranchActivity.setArea_id(handler.activity, addressItem.area_id);
        AddMerchantSubbranchActivity.getTv_address11(handler.activity).setText(addressItem.title);
        AddMerchantSubbranchActivity.getTv_address11(handler.activity).setTextColor(handler.activity.getResources().getColor(R.color.color_3));
        AddMerchantSubbranchActivity.getDialog3(handler.activity).cancel();
	}

}
