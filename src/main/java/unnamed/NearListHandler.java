/*
 * Receives a JobListResp in msg.obj and applies it to MoreNearMechantListActtivity. It stores the
 * response, clears old items if a refresh was in flight, and stops the refresh spinner. It then
 * binds the new jobs, or hides the footer and shows the empty layout.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.JobListResp;
import dy.job.MoreNearMechantListActtivity;

public class NearListHandler extends Handler {
	final MoreNearMechantListActtivity activity;
	
	public NearListHandler(MoreNearMechantListActtivity acttivity) {
		this.activity = acttivity;
	}

	public void handleMessage(Message msg) {
		MoreNearMechantListActtivity.setResp(activity, (JobListResp) msg.obj);
		// The loading flag set by NearListRefreshListener means this response replaces the list.
		// Old items are cleared, and the flag is reset so the next pull can refresh again.
		if (MoreNearMechantListActtivity.isLoading(activity)) {
			if (MoreNearMechantListActtivity.getJobItems(activity) != null) {
				MoreNearMechantListActtivity.getJobItems(activity).clear();
			}
			MoreNearMechantListActtivity.setLoading(activity, false);
		}
		if (MoreNearMechantListActtivity.getRefreshLayout(activity) != null) {
			MoreNearMechantListActtivity.getRefreshLayout(activity).setRefreshing(false);
		}
		// Any success value other than 1 hides the footer and shows the empty layout, even when
		// items are already on screen.
		if (MoreNearMechantListActtivity.getResp(activity).success == 1) {
			MoreNearMechantListActtivity.bindJobListFrom(activity, MoreNearMechantListActtivity.getResp(activity));
		} else {
			MoreNearMechantListActtivity.getFooterListView(activity).setVisibility(View.GONE);
			MoreNearMechantListActtivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
		}
	};
}
