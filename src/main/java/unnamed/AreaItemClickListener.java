/*
 * Handles a tap on an area row in the list that AreaListHandler builds: it stores the tapped
 * item's area_id through setAreaName, shows the area title in the city text view in the
 * field-value color, then cancels the city dialog.
 */
package unnamed;

import dy.job.R;

import dy.adapter.AddressAdapter;
import dy.bean.AddressItemBean;
import dy.dz.MerchantSubbranchDetailActivity;

class AreaItemClickListener implements AddressAdapter.AddressItemClickEvent {
	final AreaListHandler handler;

	AreaItemClickListener(AreaListHandler handler) {
		this.handler = handler;
	}

	@Override
	public void eventType(AddressItemBean paramAddressItemBean) {
		MerchantSubbranchDetailActivity.setAreaName(this.handler.activity, paramAddressItemBean.area_id);
		MerchantSubbranchDetailActivity.getTvCity(this.handler.activity).setText(paramAddressItemBean.title);
		MerchantSubbranchDetailActivity.getTvCity(this.handler.activity).setTextColor(this.handler.activity.getResources().getColor(R.color.field_value_text));
		// The dialog is cancelled last, so the text view already shows the chosen area when it
		// closes.
		MerchantSubbranchDetailActivity.getCityDialog(this.handler.activity).cancel();
	}
}
