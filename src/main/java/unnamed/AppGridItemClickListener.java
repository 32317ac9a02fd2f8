/*
 * Click handler for one app grid cell. When clicked, it reads the item's t_install value and
 * routes to a download, cancel, launch or install action on the grid adapter or its parent
 * activity.
 */
package unnamed;

import android.view.View;

import dy.bean.AppsItem;
import dy.job.AppTuiActivity;
import dy.job.AppTuiActivity$GridAdapter;

public class AppGridItemClickListener implements View.OnClickListener {
  final AppTuiActivity$GridAdapter adapter;
  final AppsItem item;
  final int position;
  
  public AppGridItemClickListener(AppTuiActivity$GridAdapter adapter, AppsItem item, int position) {
    this.adapter = adapter;
    this.item = item;
    this.position = position;
  }
  
  public void onClick(View v) {
    // InstallStatusChecker assigns 2, 3 and 0. A value outside 0 to 4 does nothing.
    switch (item.t_install) {
    case 0:
    case 4:
      AppTuiActivity$GridAdapter.downloadItem(adapter,item);
      break;
    case 1:
      AppTuiActivity$GridAdapter.cancelItem(adapter,item);
      break;
    case 2:
      AppTuiActivity$GridAdapter.launchItem(adapter,item);
      // Stores the clicked position on the activity, where AppTuiDownloadHandler later reads it
      // back as a list index.
      AppTuiActivity.setItemCount(adapter.parentActivity, position);
      break;
    case 3:
      AppTuiActivity.installItem(adapter.parentActivity, item);
      break;
    }
  }
}
