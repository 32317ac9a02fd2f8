/*
 * Applies a job list response to the merchant list screen on the handler's thread. It stores the
 * response on the activity. If a refresh set the loading flag, it clears the old items and resets
 * the flag. It then stops the swipe spinner. A success value of 1 binds the new items; any other
 * value hides the footer list view and shows the empty layout.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.JobListResp;
import dy.job.MoreMechantListActtivity;

public class MerchantListHandler3 extends Handler {

  final MoreMechantListActtivity activity;

  public MerchantListHandler3(MoreMechantListActtivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    MoreMechantListActtivity.setResp(this.activity, (JobListResp)msg.obj);

    if (MoreMechantListActtivity.isLoading(activity)) {
      if (MoreMechantListActtivity.getJobItems(activity) != null) {
        MoreMechantListActtivity.getJobItems(activity).clear();
      }

      MoreMechantListActtivity.setLoading(activity, false);
    }

    if (MoreMechantListActtivity.getRefreshLayout(activity) != null) {
      MoreMechantListActtivity.getRefreshLayout(activity).setRefreshing(false);
    }

    if (MoreMechantListActtivity.getResp(activity).success == 1) {
      MoreMechantListActtivity.bindJobListFrom(activity, MoreMechantListActtivity.getResp(activity));
    } else {
        MoreMechantListActtivity.getFooterListView(activity).setVisibility(View.GONE);//没有消息时隐藏列表
        MoreMechantListActtivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);//显示空页面
    }
  }
}
