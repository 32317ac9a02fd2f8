/*
 * Opens a job's detail screen from the pin job list. Before that, it records the job in the
 * activity's shared job list, which is deduplicated by job_id and written to mCache under
 * "jobListItems" before the detail screen starts.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import dy.bean.JobListItem;
import dy.job.JobDetailActivityNewFrist;
import dy.job.PinJobListActivity;

import java.io.Serializable;
import java.util.ArrayList;

class JobItemClickListener9 implements View.OnClickListener{
    private final PinJobListAdapter adapter;
    private final JobListItem item;

    JobItemClickListener9(final PinJobListAdapter adapter, final JobListItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(final View view) {
        final JobListItem item = this.item;
        try {
            if (PinJobListActivity.getJobListItems(this.adapter.activity) == null || PinJobListActivity.getJobListItems(this.adapter.activity).isEmpty()) {
                // An empty list is replaced as well as a null one, so the loop and the add below
                // have a list to work on.
                PinJobListActivity.setJobListItems(this.adapter.activity, new ArrayList<JobListItem>());
            }
            // Remember the clicked job only once
            boolean found = false;
            for (int i = 0; i < PinJobListActivity.getJobListItems(this.adapter.activity).size(); ++i) {
                // Entries that are null or have an empty job_id never count as a match.
                if (PinJobListActivity.getJobListItems(this.adapter.activity).get(i) != null && !TextUtils.isEmpty(PinJobListActivity.getJobListItems(this.adapter.activity).get(i).job_id) && PinJobListActivity.getJobListItems(this.adapter.activity).get(i).job_id.equals(item.job_id)) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                PinJobListActivity.getJobListItems(this.adapter.activity).add(item);
            }
        }
        catch (Exception ee) {
            ee.printStackTrace();
        }
        this.adapter.activity.mCache.put("jobListItems", (Serializable) PinJobListActivity.getJobListItems(this.adapter.activity));
        final Intent intent = new Intent(this.adapter.activity, JobDetailActivityNewFrist.class);
        // The extras come from the field, which holds the same object as the local item above.
        intent.putExtra("jobId", this.item.job_id);
        intent.putExtra("merchant_id", this.item.merchant_id);
        this.adapter.activity.startActivity(intent);
    }
}
