/*
 * Receives a job list response on the handler's thread, stores it on the brand merchant activity,
 * then updates the screen. When a refresh has set the loading flag, the existing jobs are cleared
 * so the new page replaces them, and the flag is reset. The swipe spinner stops in every case. A
 * success value of 1 binds the response; any other value hides the list and shows the empty
 * layout.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.JobListResp;
import dy.job.MoreBrandMechantListActtivity;

public class BrandMerchantListHandler extends Handler {
    final MoreBrandMechantListActtivity activity;

    public BrandMerchantListHandler(MoreBrandMechantListActtivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // msg.obj is cast without a check, so whoever posts to this handler must send a
        // JobListResp.
        MoreBrandMechantListActtivity.setResponse(this.activity, (JobListResp)msg.obj);

        if (MoreBrandMechantListActtivity.isLoading(activity)) {
            if (MoreBrandMechantListActtivity.getAllJobs(activity) != null) {
                MoreBrandMechantListActtivity.getAllJobs(activity).clear();
            }

            MoreBrandMechantListActtivity.setLoading(activity, false);
        }

        if (MoreBrandMechantListActtivity.getRefreshLayout(activity) != null) {
            MoreBrandMechantListActtivity.getRefreshLayout(activity).setRefreshing(false);
        }

        if (MoreBrandMechantListActtivity.getResponse(activity).success == 1) {
            MoreBrandMechantListActtivity.bindResponseFrom(activity, MoreBrandMechantListActtivity.getResponse(activity));
        } else {
            MoreBrandMechantListActtivity.getListView(activity).setVisibility(View.GONE);
            MoreBrandMechantListActtivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
        }

    }
}
