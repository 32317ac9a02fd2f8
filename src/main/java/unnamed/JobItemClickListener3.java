/*
 * Handles taps on job rows. It records the tapped job in a list of viewed jobs kept free of
 * duplicate job_id values and writes that list to the activity's cache under "jobListItems". It
 * then opens the job detail screen with request code 20, passing the job and merchant ids, the
 * merchant title and the row position.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import dy.bean.JobListItem;
import dy.job.JobDetailActivityNewFrist;
import dy.job.JobListActivity;

import java.io.Serializable;
import java.util.ArrayList;

public class JobItemClickListener3 implements AdapterView.OnItemClickListener {

	final JobListActivity activity;

	public JobItemClickListener3(JobListActivity joblist2) {

		this.activity = joblist2;
	}


	@Override
	public void onItemClick(AdapterView<?> parent, View arg1, int position, long arg3) {
		// A position equal to the job count, one past the last job, is ignored; with 10 jobs, a
		// tap on position 10 returns here.
		if(position == JobListActivity.getAllJobsList(activity).size()){
			
			return;
		}
		
		
		
		JobListItem item = (JobListItem) parent.getAdapter().getItem(position);
		
		try {
			// A null or empty cache is replaced by a fresh list before it is searched.
			if(JobListActivity.getCachedJobItems(activity) == null || JobListActivity.getCachedJobItems(activity).isEmpty()){
				JobListActivity.setCachedJobItems(activity, new ArrayList<JobListItem>());
			}
			
			
			boolean alreadyIn = false;
			
			// Entries that are null or have an empty job_id never count as a match.
			for(int i = 0;i < JobListActivity.getCachedJobItems(activity).size();i++){
				if(JobListActivity.getCachedJobItems(activity).get(i) != null){
					if(!TextUtils.isEmpty(JobListActivity.getCachedJobItems(activity).get(i).job_id)){
						
						if(JobListActivity.getCachedJobItems(activity).get(i).job_id.equals(item.job_id)){
							alreadyIn = true;
							break;
						}
						
					}
					
					
				}
				
				
			}
			
			
			if(!alreadyIn){
				JobListActivity.getCachedJobItems(activity).add(item);
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// Written on every tap, including when the job was already in the list.
		activity.mCache.put("jobListItems", (Serializable)JobListActivity.getCachedJobItems(activity));
		
		
		
		Bundle bundle = new Bundle();
		bundle.putString("jobId", item.job_id);
		bundle.putString("merchant_id", item.merchant_id);
		bundle.putString("merchantTitle", item.merchant_title);
		
		bundle.putInt("positionid", position);
		activity.openActivity(JobDetailActivityNewFrist.class, bundle, 20);
		
		
		
	}
	
}
