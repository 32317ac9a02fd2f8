/*
 * Opens JobDetailActivityNewFrist for the first job in a merchant's job list. A Bundle carries the
 * job id, merchant id, merchant title and a numeric position id.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import dy.bean.MerchantListDetailItem;
import dy.job.JobDetailActivityNewFrist;

class FirstJobClickListener implements View.OnClickListener {
	final MerchantListAdapter adapter;
	final MerchantListDetailItem item;

	FirstJobClickListener(MerchantListAdapter adapter,
			MerchantListDetailItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.activity,
				JobDetailActivityNewFrist.class);

		Bundle bundle = new Bundle();

		bundle.putString("jobId", item.joblist.get(0).job_id);
		bundle.putString("merchant_id", item.merchant_id);
		bundle.putString("merchantTitle", item.merchant_title);
		// joblist must hold at least one entry. Integer.valueOf throws NumberFormatException when
		// position_id is not a decimal integer.
		bundle.putInt("positionid",
				Integer.valueOf(item.joblist.get(0).position_id));

		intent.putExtras(bundle);

		adapter.activity.startActivity(intent);
	}

}
