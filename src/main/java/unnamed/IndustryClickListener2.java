/*
 * Handles a tap on an industry row. It stores the industry title as the selected tab label and
 * highlights the tapped position in the activity's position adapter. It then builds a
 * CategoryAdapter2 over that industry's sub-list and installs it on the second list view, so the
 * category column follows the chosen industry.
 */
package unnamed;

import dy.job.R;

import android.view.View;

import dy.bean.MerchantPositionListItem;
import dy.job.MerchantListActivity;

class IndustryClickListener2 implements View.OnClickListener {

	final IndustryAdapter adapter;
	final MerchantPositionListItem item;
	final int position;

	IndustryClickListener2(IndustryAdapter adapter,
			MerchantPositionListItem item, int position) {
		this.adapter = adapter;
		this.item = item;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		MerchantListActivity.setSelectedTabLabel(adapter.activity,
				item.industry_title);

		// setSelectedPosition alone leaves visible rows unchanged; notifyDataSetChanged next makes
		// them redraw with the new highlight.
		MerchantListActivity.getPositionAdapter(adapter.activity)
				.setSelectedPosition(position);

		MerchantListActivity.getPositionAdapter(adapter.activity)
				.notifyDataSetChanged();

		// The tapped row's position picks the matching entry in the activity's stored response
		// list. That entry's inner list becomes the category list.
		MerchantListActivity.setPositionList(adapter.activity,
				MerchantListActivity.getPositionListResp(adapter.activity).list
						.get(position).list);

		// A new adapter is built on each tap with item_area as its row layout. It takes effect
		// only once it is set on the sub list view below.
		MerchantListActivity.setPositionSubAdapter(adapter.activity,
				new CategoryAdapter2(adapter.activity, adapter.activity,
						R.layout.item_area, MerchantListActivity
								.getPositionList(adapter.activity)));

		MerchantListActivity.getPositionSubListView(adapter.activity).setAdapter(
				MerchantListActivity.getPositionSubAdapter(adapter.activity));

	}
}
