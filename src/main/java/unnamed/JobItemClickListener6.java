/*
 * Click handler that JobListAdapter4 attaches to a job row's logo frame. It opens the job detail
 * screen with that row's job and merchant ids, then finishes the list activity, so going back does
 * not return to the list.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.bean.JobListItem;
import dy.job.JobDetailActivityNewFrist;

class JobItemClickListener6 implements View.OnClickListener {
	final JobListItem item;
	final JobListAdapter4 adapter;
	
	JobItemClickListener6(JobListAdapter4 adapter,JobListItem item){
		this.adapter=adapter;
		this.item=item;
	}

	@Override
	public void onClick(View v) {

		Intent intent = new Intent(adapter.activity,
				JobDetailActivityNewFrist.class);
		intent.putExtra("jobId", item.job_id);
		intent.putExtra("merchant_id",item.merchant_id);
		adapter.activity.startActivity(intent);
		adapter.activity.finish();
	}

}
