/*
 * Click handler for a merchant category cell. It looks up the child category at groupPosition and
 * childPosition in the response. It then opens MerchantListActivity with that category's group id,
 * title and industry id. It has no expand state, so every tap navigates.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.bean.MoreMerchantListResp;
import dy.job.MerchantListActivity;
import dy.job.MoreMerchantActivity;

public class MerchantCategoryClickListener implements
		android.view.View.OnClickListener {
	final int groupPosition;
	final int childPosition;
	final MoreMerchantActivity activity;
	final MoreMerchantListResp resp;
	
	public MerchantCategoryClickListener(MoreMerchantActivity acttivity, MoreMerchantListResp resp,
			int groupPosition, int childPosition) {
		this.activity=acttivity;
		this.resp=resp;
		this.groupPosition=groupPosition;
		this.childPosition=childPosition;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, MerchantListActivity.class);

		intent.putExtra("id", resp.list.get(groupPosition).cate_list.get(childPosition).group_id);
		intent.putExtra("title", resp.list.get(groupPosition).cate_list.get(childPosition).title);
		intent.putExtra("industryId", resp.list.get(groupPosition).cate_list.get(childPosition).industry_id);
		activity.startActivity(intent);
	}

}
