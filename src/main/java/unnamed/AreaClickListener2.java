/*
 * Handles a tap on an area row. It sets the activity's area label, stores the tapped item's area
 * id, then asks the activity to reset its filters.
 */
package unnamed;

import android.view.View;

import dy.job.AreaListItem;
import dy.job.MerchantListActivity;

class AreaClickListener2 implements View.OnClickListener {

	final AreaAdapter adapter;
	final int position;
	final AreaListItem item;

	AreaClickListener2(AreaAdapter adapter, int position, AreaListItem item) {
		this.adapter = adapter;
		this.position = position;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		// The first entry is labelled with the stored area name
		if (position == 0) {
			MerchantListActivity.setAreaLabel(adapter.activity, MerchantListActivity.getAreaName(adapter.activity));
		} else {
			MerchantListActivity.setAreaLabel(adapter.activity, item.title);
		}

		// The area id always comes from the item, even for position 0. Only the label differs for
		// that row.
		MerchantListActivity.setAreaId(adapter.activity, item.area_id);

		MerchantListActivity.resetFiltersFor(adapter.activity);

	}
}
