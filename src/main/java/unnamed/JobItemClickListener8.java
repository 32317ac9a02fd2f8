/*
 * Opens a job's detail screen from a fair job row. Before that, it appends the job to the
 * activity's jobListItems list, unless an entry with the same job_id is already there. The list is
 * then written to the activity's cache under jobListItems, and the detail activity starts with the
 * jobId and merchant_id extras.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import dy.bean.JobListItem;
import dy.job.JobDetailActivityNewFrist;
import dy.job.PinDetailActivity;

import java.io.Serializable;
import java.util.ArrayList;

class JobItemClickListener8 implements View.OnClickListener {

    final JobListItem item;
    final DetailJobAdapter adapter;

    JobItemClickListener8(DetailJobAdapter adapter, JobListItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        JobListItem job = item;
        try {
            // A null or empty list is replaced by a new ArrayList, which gives the loop below
            // something to scan and add to.
            if (PinDetailActivity.getJobListItems(adapter.activity) == null
                    || PinDetailActivity.getJobListItems(adapter.activity).isEmpty()) {
                PinDetailActivity.setJobListItems(adapter.activity, new ArrayList<JobListItem>());
            }
            boolean isExit = false;
            for (int i = 0; i < PinDetailActivity.getJobListItems(adapter.activity).size(); i++) {
                // Entries that are null or have an empty job_id never count as matches, and a job
                // whose own job_id is null is always appended.
                if (PinDetailActivity.getJobListItems(adapter.activity).get(i) != null
                        && !TextUtils.isEmpty(PinDetailActivity.getJobListItems(adapter.activity).get(i).job_id)
                        && PinDetailActivity.getJobListItems(adapter.activity).get(i).job_id.equals(job.job_id)) {
                    isExit = true;
                    break;
                }
            }
            if (!isExit) {
                PinDetailActivity.getJobListItems(adapter.activity).add(job);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The cast requires the list to be Serializable; the ArrayList created above is.
        adapter.activity.mCache.put("jobListItems", (Serializable) PinDetailActivity.getJobListItems(adapter.activity));
        Intent intent = new Intent(adapter.activity, JobDetailActivityNewFrist.class);
        intent.putExtra("jobId", item.job_id);
        intent.putExtra("merchant_id", item.merchant_id);
        adapter.activity.startActivity(intent);
    }
}
