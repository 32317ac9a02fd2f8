/*
 * Closes the verification screen when the attached view is clicked.
 */
package unnamed;

import android.view.View;

import dy.job.VerifyActivity;

public class VerifyCloseClickListener
  implements View.OnClickListener
{
  final VerifyActivity activity;
  
  public VerifyCloseClickListener(VerifyActivity paramVerifyActivity)
  {
    this.activity = paramVerifyActivity;
  }
  
  public void onClick(View paramView)
  {
    this.activity.finish();
  }
}
