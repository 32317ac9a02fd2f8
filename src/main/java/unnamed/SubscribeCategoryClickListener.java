/*
 * Click handler for one category row on the subscribe screen. It records the chosen category id
 * and paints the tapped row as highlighted. It then moves the isShow flag from the previously
 * selected row to this one, stores the new selected position and re-enables the submit button. All
 * of this state lives in the SubscribeDetailActivity reached through the adapter.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dy.bean.CategoryItemBean;
import dy.job.R;
import dy.job.SubscribeDetailActivity;

class SubscribeCategoryClickListener implements android.view.View.OnClickListener {
	final CategoryItemAdapter3 adapter;
	final RelativeLayout itemLayout;
	final TextView itemTitle;
	final CategoryItemBean categoryItem;
	final int position;

	SubscribeCategoryClickListener(CategoryItemAdapter3 adapter,
			CategoryItemBean categoryItem, RelativeLayout itemLayout,
			TextView itemTitle, int position) {
		this.adapter = adapter;
		this.categoryItem = categoryItem;
		this.itemLayout = itemLayout;
		this.itemTitle = itemTitle;
		this.position = position;
	}

	@Override
	public void onClick(View paramView) {
		SubscribeDetailActivity.setCategoryId(this.adapter.activity, categoryItem.id);
		this.itemLayout.setBackgroundColor(this.adapter.activity.getResources()
				.getColor(R.color.bottom_background));
		this.itemTitle.setTextColor(this.adapter.activity.getResources()
				.getColor(R.color.bootstrap_brand_primary));

		// The flags are swapped and the list refreshed only when the selection changes. Tapping
		// the row that is already selected skips this step; otherwise that row's flag would be set
		// to true and then reset to false.
		if (position != SubscribeDetailActivity.getSelectedPosition(this.adapter.activity)) {
			SubscribeDetailActivity.getCategoryList(this.adapter.activity).get(position).isShow = true;
			SubscribeDetailActivity.getCategoryList(this.adapter.activity).get(
					SubscribeDetailActivity
							.getSelectedPosition(this.adapter.activity)).isShow = false;
			SubscribeDetailActivity.getCategoryAdapter(this.adapter.activity)
					.notifyDataSetChanged();
		}
		SubscribeDetailActivity.setSelectedPosition(this.adapter.activity, position);

		SubscribeDetailActivity.getSubmitButton(this.adapter.activity)
				.setBootstrapType("default");
		SubscribeDetailActivity.getSubmitButton(this.adapter.activity).setEnabled(true);
	}
}
