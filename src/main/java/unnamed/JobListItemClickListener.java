/*
 * Opens the second job-detail screen for a tapped row after adding the job to the first screen's
 * cached list. The list is created if it is missing or empty, and the job is added unless an entry
 * with the same non-empty job_id is already there. The list is then stored in the activity's
 * mCache under "jobListItems". Next the detail screen starts with the job, merchant and position
 * extras, and the current screen finishes.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import dy.bean.JobListItem;
import dy.job.JobDetailActivityNewFrist;
import dy.job.JobDetailActivityNewSecond;

import java.io.Serializable;
import java.util.ArrayList;

class JobListItemClickListener implements View.OnClickListener {
    final JobListAdapter adapter;
    final JobListItem item;
    final int position;

    JobListItemClickListener(JobListAdapter adapter, JobListItem item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        try {
            // An empty list is also replaced with a new one, which changes only which list object
            // is held.
            if (JobDetailActivityNewFrist.getCachedJobs(adapter.activity) == null || JobDetailActivityNewFrist.getCachedJobs(adapter.activity).isEmpty())
                JobDetailActivityNewFrist.setCachedJobs(adapter.activity, new ArrayList<JobListItem>());
            // Remember the clicked job unless one with the same id is already cached
            boolean contained = false;
            // A linear scan in which null entries and entries with an empty job_id never match, so
            // an item with an empty job_id is added again on every click.
            for (int i = 0; i < JobDetailActivityNewFrist.getCachedJobs(adapter.activity).size(); i++) {
                if (JobDetailActivityNewFrist.getCachedJobs(adapter.activity).get(i) != null && !TextUtils.isEmpty(JobDetailActivityNewFrist.getCachedJobs(adapter.activity).get(i).job_id)
                    && JobDetailActivityNewFrist.getCachedJobs(adapter.activity).get(i).job_id.equals(item.job_id)) {
                    contained = true;
                    break;
                }
            }
            if (!contained) JobDetailActivityNewFrist.getCachedJobs(adapter.activity).add(item);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This runs after the try even if the try failed, and the cast needs the cached list to be
        // Serializable, as the ArrayList created above is.
        adapter.activity.mCache.put("jobListItems", (Serializable) JobDetailActivityNewFrist.getCachedJobs(adapter.activity));
        Intent intent = new Intent(adapter.activity, JobDetailActivityNewSecond.class);
        Bundle bundle = new Bundle();
        bundle.putString("jobId", item.job_id);
        bundle.putString("merchant_id", item.merchant_id);
        bundle.putString("merchantTitle", item.merchant_title);
        // positionid carries the row's index in the adapter, not a field of the job.
        bundle.putInt("positionid", position);
        intent.putExtras(bundle);
        adapter.activity.startActivity(intent);
        adapter.activity.finish();
    }
}
