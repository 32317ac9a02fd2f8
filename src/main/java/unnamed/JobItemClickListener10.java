/*
 * Handles a click on a recently viewed job row. It opens JobDetailActivityNewFrist from the
 * adapter's activity, passing the row's job_id as "jobId" and its merchant_id as "merchant_id".
 * Each row gets its own instance bound to its item.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.bean.JobListItem;
import dy.job.JobDetailActivityNewFrist;

class JobItemClickListener10
    implements android.view.View.OnClickListener
{

    final RecentlyViewAdapter adapter;
    final JobListItem item;

    JobItemClickListener10(RecentlyViewAdapter recentlyViewAdapter, JobListItem l)
    {
        adapter = recentlyViewAdapter;
        item = l;
    }

    @Override
    public void onClick(View view)
    {
        Intent intent = new Intent(adapter.activity, JobDetailActivityNewFrist.class);
        intent.putExtra("jobId", item.job_id);
        intent.putExtra("merchant_id", item.merchant_id);
        adapter.activity.startActivity(intent);
    }
}
