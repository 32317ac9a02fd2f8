/*
 * Click listener that starts FileexActivity from the AppTuiActivity it holds, using a plain intent
 * with no extras or flags.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.job.AppTuiActivity;
import dy.job.FileexActivity;

public class OpenFileClickListener implements View.OnClickListener {
  final AppTuiActivity activity;
  
  public OpenFileClickListener(AppTuiActivity activity) {
    this.activity = activity;
  }
  
  public void onClick(View v) {
    Intent intent = new Intent(activity, FileexActivity.class);
    activity.startActivity(intent);
  }
}
