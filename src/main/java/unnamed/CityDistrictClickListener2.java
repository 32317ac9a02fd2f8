/*
 * Listener built by CityDistrictAdapter2 for each district row, holding the row's item and index.
 * Every effect lands on MerchantListActivity's shared fields and views, which the activity's
 * adapters and filters read.
 */
package unnamed;

import dy.job.R;

import android.view.View;

import dy.job.CityDistrictListItem;
import dy.job.MerchantListActivity;

/**
 * Handles a district click. The district id and name are stored first in both branches.
 */
class CityDistrictClickListener2 implements View.OnClickListener {

	final CityDistrictAdapter2 adapter;
	final CityDistrictListItem item;
	/**
	 * Row index in the district list, used both for highlighting and as an index into the district
	 * response.
	 */
	final int position;

	CityDistrictClickListener2(CityDistrictAdapter2 adapter,
			CityDistrictListItem item, int position) {
		this.adapter = adapter;
		this.item = item;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		MerchantListActivity.setDistrictId(adapter.activity, item.district_id);
		MerchantListActivity.setAreaName(adapter.activity, item.title);

		// Entry 0 means the whole district: area id "0", its title as the label, and filters
		// reapplied at once. Other entries only highlight and load that district's areas into the
		// sub list.
		if (position == 0) {
			MerchantListActivity.setAreaId(adapter.activity, "0");
			MerchantListActivity.setAreaLabel(adapter.activity, item.title);
			// Called only after the area id and label are set, so the reset runs with the
			// whole-district choice in place.
			MerchantListActivity.resetFiltersFor(adapter.activity);
		} else {
			// Marks the clicked row as selected; notifyDataSetChanged then redraws the list with
			// the new highlight.
			MerchantListActivity.getAreaAdapter(adapter.activity)
					.setSelectedPosition(position);

			MerchantListActivity.getAreaAdapter(adapter.activity)
					.notifyDataSetChanged();

			// position indexes the district response list directly, so this adapter's list must
			// keep the same order as that response.
			MerchantListActivity.setAreaList(adapter.activity,
					MerchantListActivity.getCityDistrictResp(adapter.activity).list
							.get(position).areaList);

			// A new AreaAdapter is built from the just-stored area list on every click. Setting it
			// on the sub list view replaces the previous district's rows.
			MerchantListActivity.setAreaSubAdapter(adapter.activity,
					new AreaAdapter(adapter.activity, adapter.activity,
							R.layout.item_area, MerchantListActivity
									.getAreaList(adapter.activity)));

			MerchantListActivity.getAreaSubListView(adapter.activity).setAdapter(
					MerchantListActivity.getAreaSubAdapter(adapter.activity));
		}
	}

}
