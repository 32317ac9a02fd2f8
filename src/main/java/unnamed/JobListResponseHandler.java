/*
 * Applies the job list reply on the handler's thread. A pending filter reset first drops the
 * adapter and clears the accumulated jobs, so the reset list starts from empty. Every reply ends
 * the no-progress state and the refreshing indicator. A success value of 1 hands the reply to the
 * activity; any other value hides the list and shows the empty layout.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import dy.bean.JobListResp;
import dy.job.JobListActivity;

public class JobListResponseHandler extends Handler {
   final JobListActivity activity;

    public JobListResponseHandler(JobListActivity joblist2) {
        this.activity = joblist2;

    }

    @Override
    public void handleMessage(Message msg) {
        JobListActivity.setJobListResp(activity, (JobListResp) msg.obj);
        Log.e("aab", "isRefresh = " + JobListActivity.isFilterReset(activity));
        if (JobListActivity.isFilterReset(activity)) {
            JobListActivity.setJobListAdapter(activity, (JobListAdapter3) null);
            if (JobListActivity.getAllJobsList(activity) != null) {
                JobListActivity.getAllJobsList(activity).clear();
            }

            // Clearing the flag here lets the refresh listener start another reset.
            JobListActivity.setFilterReset(activity, false);
        }
        JobListActivity.setNoProgressRequest(activity, false);

        // Null-checked because the refresh layout may not exist when a reply arrives.
        if (JobListActivity.getRefreshLayout(activity) != null) {
            JobListActivity.getRefreshLayout(activity).setRefreshing(false);

        }
        if (JobListActivity.getJobListResp(activity).success == 1) {


            JobListActivity.callHandleJobListResponse(activity, JobListActivity.getJobListResp(activity));

        } else {
            JobListActivity.getJobListView(activity).setVisibility(View.GONE);
            JobListActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
        }

    }

}
