/*
 * Receives the merchant list response on the handler's thread and updates the list screen state.
 * The response is stored, a pending clear is applied to the current list, and the refresh flag and
 * swipe spinner are reset. A success value of 1 hands the response to showMerchantList, and any
 * other value hides the list and shows the error layout.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.MerchantListResp;
import dy.job.OtherMerchantListActivity;

public class OtherMerchantListHandler extends Handler{
	
    final OtherMerchantListActivity activity;
    
    public OtherMerchantListHandler(OtherMerchantListActivity activity){
    	this.activity=activity;
    }


	@Override
	public void handleMessage(Message msg) {
		// msg.obj must be a MerchantListResp. Other types throw ClassCastException.
		OtherMerchantListActivity.setMerchantListResp(activity, (MerchantListResp) msg.obj);
		// The clear runs before showMerchantList, so the list it receives is empty whenever a
		// clear was pending. The flag is reset so the clear happens once.
		if (OtherMerchantListActivity.isClearPending(activity)) {
			if (OtherMerchantListActivity.getMerchantList(activity) != null)
				OtherMerchantListActivity.getMerchantList(activity).clear();
			OtherMerchantListActivity.setClearPending(activity, false);
		}
		// The refresh flag and spinner are reset before success is checked, so a failed response
		// also ends the refresh.
		OtherMerchantListActivity.setRefreshFlag(activity, false);

		if (OtherMerchantListActivity.getSwipeRefreshLayout(activity) != null)
			OtherMerchantListActivity.getSwipeRefreshLayout(activity).setRefreshing(false);

		if (OtherMerchantListActivity.getMerchantListResp(activity).success == 1) {
			OtherMerchantListActivity.showMerchantList(activity, OtherMerchantListActivity.getMerchantListResp(activity));
		} else {
			OtherMerchantListActivity.getMerchantListView(activity).setVisibility(View.GONE);
			OtherMerchantListActivity.getErrorLayout(activity).setVisibility(View.VISIBLE);
		}
	}

}
