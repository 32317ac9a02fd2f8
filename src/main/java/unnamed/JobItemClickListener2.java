/*
 * Click handler for a row in JobListAdapter2. It adds the row's job to the activity's cached job
 * list unless an entry with the same job_id is already there. It then writes that list to mCache
 * under jobListItems, opens JobDetailActivityNewFrist for the job and finishes the current
 * activity.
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

class JobItemClickListener2 implements View.OnClickListener {
    final JobListAdapter2 adapter;
    final JobListItem item;
    final int position;

    JobItemClickListener2(JobListAdapter2 adapter, JobListItem item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        try {
            // A null or empty list is replaced with a fresh ArrayList, so the scan below always
            // has a list to read and append to.
            if (JobDetailActivityNewSecond.getCachedJobs(adapter.activity) == null
                    || JobDetailActivityNewSecond.getCachedJobs(adapter.activity).isEmpty()) {
                JobDetailActivityNewSecond.setCachedJobs(adapter.activity, new ArrayList<JobListItem>());
            }
            boolean isExist = false;
            // Null entries and entries with an empty job_id are skipped, and the scan stops at the
            // first match. Example: cached ids [7, 9] and a click on 9 leave the list unchanged.
            for (int i = 0; i < JobDetailActivityNewSecond.getCachedJobs(adapter.activity).size(); i++) {
                if (JobDetailActivityNewSecond.getCachedJobs(adapter.activity).get(i) != null) {
                    if (!TextUtils.isEmpty(JobDetailActivityNewSecond.getCachedJobs(adapter.activity).get(i).job_id)) {
                        if (JobDetailActivityNewSecond.getCachedJobs(adapter.activity).get(i).job_id.equals(item.job_id)) {
                            isExist = true;
                            break;
                        }
                    }
                }
            }

            if (!isExist) {
                JobDetailActivityNewSecond.getCachedJobs(adapter.activity).add(item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This write sits outside the try, so it still runs when the dedupe step threw.
        adapter.activity.mCache.put("jobListItems", (Serializable) JobDetailActivityNewSecond.getCachedJobs(adapter.activity));

        Intent intent = new Intent(adapter.activity, JobDetailActivityNewFrist.class);
        Bundle bundle = new Bundle();
        bundle.putString("jobId", item.job_id);
        bundle.putString("merchant_id", item.merchant_id);
        bundle.putString("merchantTitle", item.merchant_title);
        bundle.putInt("positionid", position);
        intent.putExtras(bundle);
        adapter.activity.startActivity(intent);
        adapter.activity.finish();
    }
}
