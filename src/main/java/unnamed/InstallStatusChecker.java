/*
 * Recomputes t_install for every app item. An installed package wins over a downloaded file, and a
 * downloaded file wins over neither. The grid refreshes once after the loop.
 */
package unnamed;

import dy.bean.AppsItem;
import dy.download.ApkUtils;
import dy.job.AppTuiActivity;

public class InstallStatusChecker implements Runnable {
  final AppTuiActivity activity;
  
  public InstallStatusChecker(AppTuiActivity activity) {
    this.activity = activity;
  }
  
  public void run() {
    for (int i = 0; i < AppTuiActivity.getAllItems(activity).size(); i++) {
      // An installed package is marked 2 even if its file remains. Values 1 and 4 are never set
      // here, so any such state is overwritten.
      if (ApkUtils.isInstalled(activity, AppTuiActivity.getAllItems(activity).get(i).pkg)) {
        AppTuiActivity.getAllItems(activity).get(i).t_install = 2;// 已安装
      } else if (ApkUtils.getDownloadFile(AppTuiActivity.getAllItems(activity).get(i)).exists()) {
        AppTuiActivity.getAllItems(activity).get(i).t_install = 3;// 立即安装
      } else {
        AppTuiActivity.getAllItems(activity).get(i).t_install = 0;// 下载
      }
    }
    activity.pageItems.notifyDataSetChanged();
  }
}
