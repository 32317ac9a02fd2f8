/*
 * Opens JobDetailActivityNewFrist for a tapped job in the merchant's list. It first adds that job
 * to the activity's job list unless an item with the same job_id is already there, then saves the
 * list to the cache under "jobListItems".
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import dy.bean.JobListItem;
import dy.job.JobDetailActivityNewFrist;
import dy.job.MerchantActivity;

import java.io.Serializable;
import java.util.ArrayList;

public class MerchantJobItemClickListener implements AdapterView.OnItemClickListener{

		final  MerchantActivity activity;

		public MerchantJobItemClickListener(MerchantActivity activity) {
			this.activity=activity;
			
		}

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			System.out.println("arg2==" + position);
			JobListItem jobListItem = (JobListItem) parent.getAdapter().getItem(
					position);
			try {
				// A null or empty list is replaced by a new ArrayList, so the add below always has
				// a list to append to.
				if (MerchantActivity.getJobList(activity) == null || MerchantActivity.getJobList(activity).isEmpty()) {
					MerchantActivity.setJobList(activity, new ArrayList<JobListItem>());
				}
				boolean contain = false;
				for (int i = 0; i < MerchantActivity.getJobList(activity).size(); i++) {
					// Entries that are null or have an empty job_id are skipped, so they never
					// match. A tapped item whose own job_id is null never matches either and is
					// appended.
					if (MerchantActivity.getJobList(activity).get(i) == null || TextUtils.isEmpty(MerchantActivity.getJobList(activity).get(i).job_id)) {
						continue;
					}
					if (MerchantActivity.getJobList(activity).get(i).job_id.equals(jobListItem.job_id)) {
					    contain = true;
					    break;
					}
				}
				
				if (!contain) {
					MerchantActivity.getJobList(activity).add(jobListItem);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			// The title joins the job's company title with the merchant title in parentheses; for
			// example "A" and "B" give "A(B)".
			activity.map.put("company_title",jobListItem.company_title+"("+ MerchantActivity.getMerchantTitle(activity)+")");
			activity.mCache.put("jobListItems", (Serializable) MerchantActivity.getJobList(activity));
			final Bundle b = new Bundle();
			b.putString("jobId",  jobListItem.job_id);
			b.putString("merchant_id",  jobListItem.merchant_id);
			activity.openActivity(JobDetailActivityNewFrist.class, b);
			}
	}
