/*
 * Click listener that finishes the BonusDetailsActivity it holds, returning to the screen that
 * opened it.
 */
package unnamed;

import android.view.View;

import dy.job.BonusDetailsActivity;

public class BonusDetailsFinishListener implements View.OnClickListener {
  final BonusDetailsActivity activity;
  
  public BonusDetailsFinishListener(BonusDetailsActivity activity) {
    this.activity = activity;
  }
  
  public void onClick(View v) {
    activity.finish();
  }
}
