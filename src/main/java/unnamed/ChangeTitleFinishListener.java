/*
 * Click listener that finishes the ChangeResumeTitleActivity it holds, leaving without sending the
 * edited text.
 */
package unnamed;

import android.view.View;

import dy.job.ChangeResumeTitleActivity;

public class ChangeTitleFinishListener  implements View.OnClickListener {
  final ChangeResumeTitleActivity activity;
  
  public ChangeTitleFinishListener(ChangeResumeTitleActivity activity) {
    this.activity = activity;
  }
  
  public void onClick(View v) {
    activity.finish();
  }
}
