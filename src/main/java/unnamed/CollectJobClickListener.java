/*
 * Click listener for a collected-job row that opens JobDetailActivityNewFrist with the row's
 * job_id and merchant_id as the "jobId" and "merchant_id" extras, started from the position view's
 * context.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.bean.JobListItem;
import dy.job.JobDetailActivityNewFrist;
import dy.view.ColectPositionView;

class CollectJobClickListener
    implements android.view.View.OnClickListener
{
    final CollectJobListAdapter adapter;
    final JobListItem item;

    CollectJobClickListener(CollectJobListAdapter adapter, JobListItem item)
    {
        this.adapter = adapter;
        this.item = item;
    }

    public void onClick(View view)
    {
        // Both extras come from the item captured when the row was bound, not from the list at
        // click time.
        Intent intent = new Intent(ColectPositionView.getContext(adapter.positionView), JobDetailActivityNewFrist.class);
        String jobId = item.job_id;
        intent.putExtra("jobId", jobId);
        String merchantId = item.merchant_id;
        intent.putExtra("merchant_id", merchantId);
        ColectPositionView.getContext(adapter.positionView).startActivity(intent);
    }
}
