/*
 * Runnable that asks the activity's pageItems adapter to rebind its views, so a redraw can be
 * queued.
 */
package unnamed;

import dy.job.AppTuiActivity;

public class AppTuiRefreshRunnable implements Runnable {
  final AppTuiActivity activity;
  
  public AppTuiRefreshRunnable(AppTuiActivity activity) {
    this.activity = activity;
  }
  
  public void run() {
    activity.pageItems.notifyDataSetChanged();
  }
}
