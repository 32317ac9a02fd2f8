/*
 * Click listener that finishes the ChanceListActivity it holds whenever its view is clicked.
 */
package unnamed;

import android.view.View;

import dy.job.ChanceListActivity;

public class ChanceListFinishListener implements View.OnClickListener {
  final ChanceListActivity activity;
  
  public ChanceListFinishListener(ChanceListActivity activity) {
    this.activity =activity;
  }
  
  public void onClick(View v) {
    activity.finish();
  }
}
