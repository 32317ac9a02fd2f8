/*
 * Pull-to-refresh handler for the nearby list. It copies the saved current latitude and longitude
 * from shared preferences into the activity's request map. It then restarts loading unless a load
 * is already marked as running; NearListHandler clears that mark when the response arrives.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import dy.job.MoreNearMechantListActtivity;
import dy.util.SharedPreferenceUtil;

public class NearListRefreshListener implements
		SwipeRefreshLayout.OnRefreshListener {
	final MoreNearMechantListActtivity activity;
	
	public NearListRefreshListener(MoreNearMechantListActtivity acttivity) {
		this.activity = acttivity;
	}

	public void onRefresh() {
		// The coordinates are updated even when the reload is skipped, so whatever request comes
		// next uses them.
		activity.map.put("user_lat",
				SharedPreferenceUtil.getInfoString(activity, "curLat"));
		activity.map.put("user_lng",
				SharedPreferenceUtil.getInfoString(activity, "curLng"));
		if (!MoreNearMechantListActtivity.isLoading(activity)) {
			MoreNearMechantListActtivity.setLoading(activity, true);
			MoreNearMechantListActtivity.restartLoading(activity);
		}
	}
}
