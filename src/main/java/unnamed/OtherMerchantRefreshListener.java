/*
 * Handles pull-to-refresh on the other-merchant list. The stored current latitude and longitude
 * are written into the activity's request map and the refresh flag is set. Data is loaded only
 * when no clear is already pending.
 */
package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

import dy.job.OtherMerchantListActivity;
import dy.util.SharedPreferenceUtil;

public class OtherMerchantRefreshListener implements SwipeRefreshLayout.OnRefreshListener{
    final OtherMerchantListActivity activity;
    
    public OtherMerchantRefreshListener(OtherMerchantListActivity activity){
    	this.activity=activity;
    }

	@Override
	public void onRefresh() {
		activity.map.put("user_lat",
				SharedPreferenceUtil.getInfoString(activity, "curLat"));
		activity.map.put("user_lng",
				SharedPreferenceUtil.getInfoString(activity, "curLng"));
		OtherMerchantListActivity.setRefreshFlag(activity, true);
		// While a clear is pending, no new load is started, and the flag set above stays on until
		// the handler resets it.
		if (!OtherMerchantListActivity.isClearPending(activity))
			OtherMerchantListActivity.loadData(activity);
	}

}
