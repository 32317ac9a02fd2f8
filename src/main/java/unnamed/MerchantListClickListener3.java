/*
 * Opens the more-merchants screen for a job row when its "more merchants" area is tapped.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.bean.JobListItem;
import dy.job.MoreMechantListActtivity;

class MerchantListClickListener3
implements View.OnClickListener
{
final JobListAdapter3 adapter;
final JobListItem item;

MerchantListClickListener3(JobListAdapter3 paramJobListAdapter, JobListItem paramJobListItem)
{
    this.adapter = paramJobListAdapter;
    this.item = paramJobListItem;
}

@Override
public void onClick(View paramView)
{
    Intent localIntent = new Intent(MerchantListClickListener3.this.adapter.activity, MoreMechantListActtivity.class);
    // Passes the row item's merchant_id and position_id as extras under "merchant_id" and
    // "positionid"; the receiving screen reads them by these keys.
    localIntent.putExtra("merchant_id", MerchantListClickListener3.this.item.merchant_id);
    localIntent.putExtra("positionid", MerchantListClickListener3.this.item.position_id);
    MerchantListClickListener3.this.adapter.activity.startActivity(localIntent);
}

}
