/*
 * Click listener that finishes the ChangeSelfActivity it holds, without sending the edited text.
 */
package unnamed;

import android.view.View;

import dy.job.ChangeSelfActivity;

public class ChangeSelfFinishListener implements View.OnClickListener {
  final ChangeSelfActivity activity;
  
  public ChangeSelfFinishListener(ChangeSelfActivity activity) {
    this.activity = activity;
  }
  
  public void onClick(View v) {
    activity.finish();
  }
}
