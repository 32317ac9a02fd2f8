/*
 * On pull to refresh, copies the stored latitude and longitude into the shared request map and
 * sets the no-progress flag. It then resets the filters unless the activity already marks a
 * refresh in progress.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import dy.job.MerchantListActivity;
import dy.util.SharedPreferenceUtil;

public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final MerchantListActivity activity;

    public RefreshListener(MerchantListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        this.activity.map.put("user_lat", SharedPreferenceUtil.getInfoString(this.activity, "curLat"));
        this.activity.map.put("user_lng", SharedPreferenceUtil.getInfoString(this.activity, "curLng"));
        MerchantListActivity.setNoProgressLoad(this.activity, true);
        if (!MerchantListActivity.isRefreshing(this.activity)) {
            MerchantListActivity.resetFiltersFor(this.activity);
        }
    }
}
