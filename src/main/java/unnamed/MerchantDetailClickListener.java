/*
 * Opens MerchantDetailActivityNew for the tapped merchant. It passes merchant_id and the xj score
 * string as intent extras, with the score under "evaluate_point".
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.bean.MerchantListDetailItem;
import dy.job.MerchantDetailActivityNew;

class MerchantDetailClickListener implements View.OnClickListener {
	final MerchantListAdapter adapter;
	final MerchantListDetailItem item;

	MerchantDetailClickListener(MerchantListAdapter adapter,
			MerchantListDetailItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.activity,
				MerchantDetailActivityNew.class);
		intent.putExtra("merchant_id", item.merchant_id);
		// xj is the same string that MerchantListAdapter turns into stars and score text.
		intent.putExtra("evaluate_point", item.xj);
		adapter.activity.startActivity(intent);
	}
}
