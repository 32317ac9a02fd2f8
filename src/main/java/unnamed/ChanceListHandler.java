/*
 * Turns the chance list response into screen state. A successful response with at least one item
 * gets a new adapter on the list view. A failed or empty response hides the list and shows the
 * empty layout.
 */
package unnamed;

import dy.job.R;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.FastInterviewListResp;
import dy.job.ChanceListActivity;

public class ChanceListHandler extends Handler {
  final ChanceListActivity activity;
  
  public ChanceListHandler(ChanceListActivity activity) {
    this.activity =activity;
  }
  
  public void handleMessage(Message msg) {
    FastInterviewListResp resp = (FastInterviewListResp) msg.obj;
    if (resp.success == 1) {
      // Each successful reply builds a fresh adapter, replacing the previous one instead of adding
      // rows to it.
      if (resp.list != null && resp.list.size() > 0) {
        ChanceListActivity.setAdapter(activity, new ChanceListAdapter(activity, activity, R.layout.chance_main_list_item, resp.list));
        ChanceListActivity.getListView(activity).setAdapter(ChanceListActivity.getAdapter(activity));
      } else {
        ChanceListActivity.getListView(activity).setVisibility(View.GONE);
        ChanceListActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
      }
    } else {
      ChanceListActivity.getListView(activity).setVisibility(View.GONE);
      ChanceListActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
    }
  }
}
