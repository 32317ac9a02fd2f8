/*
 * Opens the job detail screen for one row of the brand job adapter. The clicked job is first
 * appended to the activity's more-jobs list unless a job with the same id is already there. That
 * list is then stored in the activity cache under jobListItems. The job id, merchant id, merchant
 * title and row position are passed as intent extras.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import dy.bean.JobListItem;
import dy.job.JobDetailActivityNewFrist;
import dy.job.MerchantDetailActivityNew;

import java.io.Serializable;
import java.util.ArrayList;

class JobItemClickListener5 implements View.OnClickListener {
    final JobListItem item;
    final BrandJobAdapter adapter;
    final int position;

    JobItemClickListener5(BrandJobAdapter adapter, JobListItem job_item, int i) {
        this.adapter = adapter;
        this.item = job_item;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.adapter.activity, JobDetailActivityNewFrist.class);
        Bundle bundle = new Bundle();
        try {
            // A null or empty list is replaced with a new ArrayList, so the loop and add below
            // have a list to work on.
            if (MerchantDetailActivityNew.getMoreJobs(this.adapter.activity) == null || MerchantDetailActivityNew.getMoreJobs(this.adapter.activity).isEmpty()) {
                MerchantDetailActivityNew.setMoreJobs(this.adapter.activity, new ArrayList());
            }
            boolean exist = false;
            for (int i = 0; i < MerchantDetailActivityNew.getMoreJobs(this.adapter.activity).size(); i++) {
                // Counts as a match only for a non-null entry with a non-empty job_id equal to
                // this job's id. The loop keeps scanning after a match.
                if (!(MerchantDetailActivityNew.getMoreJobs(this.adapter.activity).get(i) == null || TextUtils.isEmpty(((JobListItem) MerchantDetailActivityNew.getMoreJobs(this.adapter.activity).get(i)).job_id) || !((JobListItem) MerchantDetailActivityNew.getMoreJobs(this.adapter.activity).get(i)).job_id.equals(this.item.job_id))) {
                    exist = true;
                }
            }
            if (!exist) {
                MerchantDetailActivityNew.getMoreJobs(this.adapter.activity).add(this.item);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even if the block above threw. The cast requires the stored list to be
        // Serializable.
        this.adapter.activity.mCache.put("jobListItems", (Serializable) MerchantDetailActivityNew.getMoreJobs(this.adapter.activity));
        bundle.putString("jobId", this.item.job_id);
        bundle.putString("merchant_id", this.item.merchant_id);
        bundle.putString("merchantTitle", this.item.merchant_title);
        bundle.putInt("positionid", this.position);
        intent.putExtras(bundle);
        this.adapter.activity.startActivity(intent);
    }
}
