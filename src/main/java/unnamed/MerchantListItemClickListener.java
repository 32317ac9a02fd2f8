/*
 * Opens the job detail screen for a tapped merchant list row, putting job_id under jobId and
 * merchant_id under merchant_id, then finishes the list activity so back does not return to it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.bean.JobListItem;
import dy.job.JobDetailActivityNewFrist;

class MerchantListItemClickListener implements View.OnClickListener {

    final MerchantJobListAdapter adapter;
    final JobListItem item;

    MerchantListItemClickListener(MerchantJobListAdapter adapter, final JobListItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.activity, JobDetailActivityNewFrist.class);
        intent.putExtra("jobId", item.job_id);
        intent.putExtra("merchant_id", item.merchant_id);
        adapter.activity.startActivity(intent);
        adapter.activity.finish();
    }
}
