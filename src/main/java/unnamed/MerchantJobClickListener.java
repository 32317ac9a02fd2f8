/*
 * Opens the job detail screen for one job view. The job id comes from the tag of the view captured
 * at construction, not the clicked one. The merchant id and title come from the merchant at the
 * activity's selected index in its last response.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import dy.job.JobDetailActivityNewFrist;
import dy.job.NearbyMerchantMapActivity;

public class MerchantJobClickListener implements View.OnClickListener {
    final NearbyMerchantMapActivity activity;
    final View view;

    public MerchantJobClickListener(NearbyMerchantMapActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("jobId", (String) this.view.getTag());
        bundle.putString("merchant_id", NearbyMerchantMapActivity.getResponse(activity).list.get(NearbyMerchantMapActivity.getSelectedIndex(activity)).merchant_id);
        bundle.putString("merchantTitle", NearbyMerchantMapActivity.getResponse(activity).list.get(NearbyMerchantMapActivity.getSelectedIndex(activity)).merchant_title);

        activity.openActivity(JobDetailActivityNewFrist.class, bundle);
    }
}
