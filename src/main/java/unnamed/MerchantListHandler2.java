/*
 * Receives the merchant list response and updates the list screen. During a refresh it drops the
 * old adapter and items first, so the new data replaces the list instead of extending it. It then
 * clears the loading indicators. A successful response goes to the activity; any other response
 * swaps the list for the empty layout.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import dy.bean.MerchantListResp;
import dy.job.MerchantListActivity;

public class MerchantListHandler2 extends Handler {
    final MerchantListActivity activity;

    public MerchantListHandler2(MerchantListActivity merchantListActivity) {
        this.activity = merchantListActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        MerchantListActivity.setMerchantListResp(this.activity, (MerchantListResp) msg.obj);
        Log.e("aab", "isRefresh =" + MerchantListActivity.isRefreshing(this.activity));
        // The refresh flag is cleared inside this branch, so only the first response after a
        // refresh starts from an empty list.
        if (MerchantListActivity.isRefreshing(this.activity)) {
            MerchantListActivity.setMerchantAdapter(this.activity, null);
            if (MerchantListActivity.getMerchantItems(this.activity) != null) {
                MerchantListActivity.getMerchantItems(this.activity).clear();
            }
            MerchantListActivity.setRefreshing(this.activity, false);
        }
        MerchantListActivity.setNoProgressLoad(this.activity, false);
        if (MerchantListActivity.getSwipeRefresh(this.activity) != null) {
            MerchantListActivity.getSwipeRefresh(this.activity).setRefreshing(false);
        }
        // Any success value other than 1 hides the list and shows the empty layout.
        if (MerchantListActivity.getMerchantListResp(this.activity).success == 1) {
            MerchantListActivity.updateMerchantList(this.activity, MerchantListActivity.getMerchantListResp(this.activity));
            return;
        }
        MerchantListActivity.getMerchantListView(this.activity).setVisibility(View.GONE);
        MerchantListActivity.getEmptyLayout(this.activity).setVisibility(View.VISIBLE);
    }
}
