/*
 * Forwards a click on one address row to AddressAdapter's item click event, passing the
 * AddressItemBean found at the position captured when this listener was built.
 */
package unnamed;

import android.view.View;

import dy.adapter.AddressAdapter;
import dy.bean.AddressItemBean;

public class AddressItemClickListener implements View.OnClickListener {

	final AddressAdapter adapter;
	final int position;

	public AddressItemClickListener(AddressAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View arg0) {
		// The position is read from the field, not the clicked view, so the list must still hold
		// an entry at that index when the click arrives.
		AddressAdapter.getAddressItemClickEvent(adapter).eventType(
				(AddressItemBean) AddressAdapter.getAddressItems(adapter).get(position));
	}
}
