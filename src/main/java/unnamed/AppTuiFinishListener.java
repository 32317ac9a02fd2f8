/*
 * Click listener that finishes the AppTuiActivity it holds whenever its view is clicked.
 */
package unnamed;

import android.view.View;

import dy.job.AppTuiActivity;

public class AppTuiFinishListener implements View.OnClickListener {
  final AppTuiActivity activity;
  
  public AppTuiFinishListener(AppTuiActivity activity) {
    this.activity = activity;
  }
  
  public void onClick(View arg0) {
    activity.finish();
  }
}
