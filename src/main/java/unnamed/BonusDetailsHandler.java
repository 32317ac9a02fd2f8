/*
 * Stores the bonus details response on the activity, then either builds a list adapter for its
 * records or shows the empty layout. A failed response only shows the server's error.
 */
package unnamed;

import dy.job.R;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.BonusDetails;
import dy.job.BonusDetailsActivity;
import dy.util.MentionUtil;

public class BonusDetailsHandler extends Handler {
  final BonusDetailsActivity activity;
  
  public BonusDetailsHandler(BonusDetailsActivity activity) {
    this.activity = activity;
  }
  
  public void handleMessage(Message msg) {
    // The response is stored first because every later check reads it back through getDetails.
    BonusDetailsActivity.setDetails(activity, (BonusDetails) msg.obj);
    if (BonusDetailsActivity.getDetails(activity).success == 1) {
      // A null list and an empty list both lead to the empty layout.
      if (BonusDetailsActivity.getDetails(activity).list != null
          && BonusDetailsActivity.getDetails(activity).list.size() > 0) {
        BonusDetailsActivity.getListView(activity).setVisibility(View.VISIBLE);
        BonusDetailsActivity.getEmptyLayout(activity).setVisibility(View.GONE);
        BonusDetailsActivity.setListAdapter(activity, new BonusDetailsAdapter(activity, activity, R.layout.bonus_details_list_item, BonusDetailsActivity.getDetails(activity).list));
        BonusDetailsActivity.getListView(activity).setAdapter(BonusDetailsActivity.getListAdapter(activity));
      } else {
        BonusDetailsActivity.getListView(activity).setVisibility(View.GONE);
        BonusDetailsActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
      }
    } else {
      // On failure the visibility of the list and the empty layout is left unchanged.
      MentionUtil.showToast(activity, BonusDetailsActivity.getDetails(activity).error);
    }
  }
}
