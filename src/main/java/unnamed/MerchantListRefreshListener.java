/*
 * On pull-to-refresh, writes the stored current latitude and longitude into the activity's request
 * map. If no load is running, it also sets the loading flag and restarts loading.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import dy.job.MoreMechantListActtivity;
import dy.util.SharedPreferenceUtil;

public class MerchantListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final MoreMechantListActtivity activity;

    public MerchantListRefreshListener(MoreMechantListActtivity activity) {

        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.map.put("user_lat", SharedPreferenceUtil.getInfoString(activity, "curLat"));
        activity.map.put("user_lng", SharedPreferenceUtil.getInfoString(activity, "curLng"));

        // The coordinates are stored even when a load is already running, so a later request picks
        // them up.
        if (!MoreMechantListActtivity.isLoading(activity)) {
            MoreMechantListActtivity.setLoading(activity, true);
            MoreMechantListActtivity.restartLoading(activity);
        }
    }
}
