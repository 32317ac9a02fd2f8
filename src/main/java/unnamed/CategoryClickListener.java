/*
 * Applies a tapped category to the merchant list activity. It sets the group id, title and
 * industry id, then asks the activity to reset its filters.
 */
package unnamed;

import android.view.View;

import dy.bean.MerchantPositionListDetailItem;
import dy.job.MerchantListActivity;

class CategoryClickListener implements View.OnClickListener {

	final CategoryAdapter2 adapter;
	final MerchantPositionListDetailItem item;

	CategoryClickListener(CategoryAdapter2 adapter,
			MerchantPositionListDetailItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		// The 全部 ("all") entry sets group id "0" and takes its title from the selected tab label
		// instead of from the item.
		if ("全部".equals(item.category_title)) {
			MerchantListActivity.setGroupId(adapter.activity, "0");

			MerchantListActivity.setTitle(adapter.activity,
					MerchantListActivity.getSelectedTabLabel(adapter.activity));

			MerchantListActivity.setIndustryId(adapter.activity, item.industry_id);

			MerchantListActivity.resetFiltersFor(adapter.activity);
		} else {

			// Any other category takes its industry id, group id and title all from the item.
			MerchantListActivity.setIndustryId(adapter.activity, item.industry_id);
			MerchantListActivity.setGroupId(adapter.activity, item.group_id);
			MerchantListActivity.setTitle(adapter.activity, item.category_title);

			MerchantListActivity.resetFiltersFor(adapter.activity);
		}

	}
}
