/*
 * Handles a tap on a cell in the merchant category grid. While the cell's text is empty it works
 * as an expander: it reveals every cell of its group and then gives itself a title. Once the text
 * is set, a tap opens the merchant list for the chosen category. Both positions index into
 * resp.list and that group's cate_list, so they must stay valid for the response the listener was
 * built with.
 */
package unnamed;

import dy.job.R;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import dy.bean.MoreMerchantListResp;
import dy.job.MerchantListActivity;
import dy.job.MoreMerchantActivity;

public class ExpandCategoryClickListener implements
		android.view.View.OnClickListener {
	final int groupPosition;
	final int childPosition;
	final TextView expandView;
	final MoreMerchantActivity activity;
	final MoreMerchantListResp resp;
	
	public ExpandCategoryClickListener(MoreMerchantActivity acttivity,
			TextView expandView, MoreMerchantListResp resp, int groupPosition,
			int childPosition) {
		this.activity=acttivity;
		this.expandView = expandView;
		this.resp=resp;
		this.groupPosition=groupPosition;
		this.childPosition=childPosition;
	}

	public void onClick(View v) {
		// Empty text marks the cell as still in its expand state; the first tap sets a title, so
		// later taps take the navigation branch.
		if (TextUtils.isEmpty(expandView.getText())) {
			int j = resp.list.get(groupPosition).cate_list
					.size();
			for (int i = 0; i < j; i++) {
				// Cells are found by tags of the form "group-index", e.g. group 2, item 5 looks up
				// "2-5", so the container must tag its cells the same way.
				View itemView = MoreMerchantActivity.getCategoryContainer(activity).findViewWithTag(
						groupPosition + "-" + i);
				itemView.setVisibility(View.VISIBLE);
			}
			// The title shown after expanding is always taken from entry 8 of the group, whatever
			// childPosition is.
			expandView.setText(resp.list.get(groupPosition).cate_list
					.get(8).title);
			expandView.setBackgroundResource(R.color.cell_white);
		} else {
			// Passes the group id, title and industry id of the tapped child under the keys "id",
			// "title" and "industryId".
			Intent intent = new Intent(activity, MerchantListActivity.class);
			intent.putExtra("id", resp.list.get(groupPosition).cate_list.get(childPosition).group_id);
			intent.putExtra("title", resp.list.get(groupPosition).cate_list.get(childPosition).title);
			intent.putExtra("industryId", resp.list.get(groupPosition).cate_list.get(childPosition).industry_id);
			activity.startActivity(intent);
		}
	}
}
