/*
 * Opens MoreMechantListActtivity with the job's merchant_id and position_id, then finishes the job
 * detail screen, which is therefore no longer there to return to.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.job.JobDetailActivityNewFrist;
import dy.job.MoreMechantListActtivity;

public class MerchantListClickListener implements View.OnClickListener {
    final JobDetailActivityNewFrist activity;

    public MerchantListClickListener(JobDetailActivityNewFrist activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        Intent it = new Intent(activity, MoreMechantListActtivity.class);
        it.putExtra("merchant_id", JobDetailActivityNewFrist.getJobDetail(activity).list.merchant_id);
        it.putExtra("positionid", JobDetailActivityNewFrist.getJobDetail(activity).list.position_id);
        activity.startActivity(it);
        activity.finish();
    }
}
