/*
 * Handles the reply to an app download request. On success it marks one item as downloaded and
 * refreshes the grid; otherwise it shows the server's error.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.AppsItem;
import dy.bean.BaseBean;
import dy.job.AppTuiActivity;
import dy.util.MentionUtil;

public class AppTuiDownloadHandler extends Handler {
  final AppTuiActivity activity;
  
  public AppTuiDownloadHandler(AppTuiActivity activity) {
    this.activity = activity;
  }
  
  public void handleMessage(Message msg) {
    BaseBean resp = (BaseBean) msg.obj;
    if (resp.success == 1) {
      // The index is whatever setItemCount last stored, so the item marked depends on that earlier
      // call.
      AppsItem targetItem = AppTuiActivity.getAllItems(activity).get(AppTuiActivity.getItemCount(activity));
      targetItem.is_download = "1";
      activity.pageItems.notifyDataSetChanged();
    } else {
      MentionUtil.showToast(activity, resp.error + "");
    }
  }
}
