/*
 * Handles pull-to-refresh. It writes the saved current latitude and longitude into the activity's
 * request map, then starts a reload only if none is already running.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import dy.job.MoreBrandMechantListActtivity;
import dy.util.SharedPreferenceUtil;

public class BrandMerchantRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final MoreBrandMechantListActtivity activity;

    public BrandMerchantRefreshListener(MoreBrandMechantListActtivity activity) {

        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.map.put("user_lat", SharedPreferenceUtil.getInfoString(activity, "curLat"));
        activity.map.put("user_lng", SharedPreferenceUtil.getInfoString(activity, "curLng"));

        // The loading flag blocks overlapping reloads. The coordinates above are updated even when
        // a reload is already running and this one is skipped.
        if (!MoreBrandMechantListActtivity.isLoading(activity)) {
            MoreBrandMechantListActtivity.setLoading(activity,true);
            MoreBrandMechantListActtivity.refreshJobs(activity);
        }
    }
}
