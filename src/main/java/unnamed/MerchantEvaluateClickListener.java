/*
 * Starts MerchantDetailActivityNew with the same merchant_id and evaluate_point extras as
 * MerchantDetailClickListener. MerchantListAdapter sets it on the more-jobs row.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.bean.MerchantListDetailItem;
import dy.job.MerchantDetailActivityNew;

class MerchantEvaluateClickListener implements View.OnClickListener {
	final MerchantListAdapter adapter;
	final MerchantListDetailItem item;

	MerchantEvaluateClickListener(MerchantListAdapter adapter,
			MerchantListDetailItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.activity,
				MerchantDetailActivityNew.class);
		intent.putExtra("evaluate_point", item.xj);
		intent.putExtra("merchant_id", item.merchant_id);
		adapter.activity.startActivity(intent);
	}
}
