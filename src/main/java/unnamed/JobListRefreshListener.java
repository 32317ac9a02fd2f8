/*
 * On pull-to-refresh, copies the stored current latitude and longitude into the activity's request
 * map and marks the next request as one without a progress dialog.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener;

import dy.job.JobListActivity;
import dy.util.SharedPreferenceUtil;

public class JobListRefreshListener	implements OnRefreshListener {
	
	final JobListActivity activity;
	
	public JobListRefreshListener(JobListActivity joblist2) {
		this.activity=joblist2;
		
	}

	@Override
	public void onRefresh() {
activity.map.put("user_lat", SharedPreferenceUtil.getInfoString(activity, "curLat"));
		
		activity.map.put("user_lng", SharedPreferenceUtil.getInfoString(activity, "curLng"));
		JobListActivity.setNoProgressRequest(activity, true);
		
		// Skipped while a reset is already pending; JobListResponseHandler clears that flag when
		// the reply arrives.
		if(!JobListActivity.isFilterReset(activity)){
			JobListActivity.callResetFilters(activity);
		
		}	
	}

}
