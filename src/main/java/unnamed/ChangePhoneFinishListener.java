/*
 * Click listener that finishes the ChangePhoneActivity it holds, without sending any request.
 */
package unnamed;

import android.view.View;

import dy.job.ChangePhoneActivity;

public class ChangePhoneFinishListener implements View.OnClickListener {
  final ChangePhoneActivity activity;
  
  public ChangePhoneFinishListener(ChangePhoneActivity activity) {
    this.activity = activity;
  }
  
  public void onClick(View v) {
    activity.finish();
  }
}
