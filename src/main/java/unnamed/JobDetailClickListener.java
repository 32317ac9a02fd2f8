/*
 * Opens JobDetailActivityNewFrist for the job in the activity's current interview response. It
 * passes the job_id, merchant_id and merchant_title in a Bundle under the keys jobId, merchant_id
 * and merchantTitle.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import dy.job.JobDetailActivityNewFrist;
import dy.job.SubscribeDetailActivity;

public class JobDetailClickListener implements View.OnClickListener {

	 final SubscribeDetailActivity activity;

	public JobDetailClickListener(SubscribeDetailActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onClick(View arg0) {
		// The interview response and its list must already be loaded, since their fields are read
		// without a null check.
		Bundle data = new Bundle();
		data.putString("jobId", SubscribeDetailActivity.getInterviewResp(activity).list.job_id);
		data.putString("merchant_id",
				SubscribeDetailActivity.getInterviewResp(activity).list.merchant_id);
		data.putString("merchantTitle",
				SubscribeDetailActivity.getInterviewResp(activity).list.merchant_title);
		activity.openActivity(JobDetailActivityNewFrist.class, data);

	}

}
