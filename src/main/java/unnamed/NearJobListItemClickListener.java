/*
 * Item click listener that opens JobDetailActivity for the tapped job. It passes the job id,
 * merchant id and merchant title as extras and starts the screen from the activity's context.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import dy.bean.JobListItem;
import dy.dz.JobDetailActivity;
import dy.dz.NearJobListNewActivity;

public class NearJobListItemClickListener implements AdapterView.OnItemClickListener {

    private final NearJobListNewActivity activity;

    public NearJobListItemClickListener(NearJobListNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

        // Reads the item at the clicked position from the view's current adapter, which must hold
        // JobListItem objects for this cast to succeed.
        JobListItem jobListItem = (JobListItem) adapterView.getAdapter().getItem(i);

        Intent intent = new Intent(NearJobListNewActivity.getContext(activity), JobDetailActivity.class);

        intent.putExtra("jobId", jobListItem.job_id);
        intent.putExtra("merchant_id", jobListItem.merchant_id);
        intent.putExtra("merchantTitle", jobListItem.merchant_title);
        NearJobListNewActivity.getContext(activity).startActivity(intent);
    }
}
