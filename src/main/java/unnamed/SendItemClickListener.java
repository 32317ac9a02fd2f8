/*
 * Opens JobDetailActivityNewFrist for a sent-application row. It passes the item's job_id as
 * "jobId" and its merchant_id as "merchant_id", taking the context from the adapter's SendView.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.bean.JobListItem;
import dy.job.JobDetailActivityNewFrist;
import dy.view.SendView;

class SendItemClickListener implements View.OnClickListener {
	
	final SendListAdapter adapter;
	final JobListItem item;
	
	
	SendItemClickListener(SendListAdapter adapter , JobListItem item){
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		Intent i = new Intent(SendView.getContext(adapter.view),
				JobDetailActivityNewFrist.class);
		i.putExtra("jobId" , item.job_id);
		i.putExtra("merchant_id" , item.merchant_id);

		SendView.getContext(adapter.view).startActivity(i);
	}
}
