/*
 * Closes the password verification screen when the attached view is clicked.
 */
package unnamed;

import android.view.View;

import dy.job.VerifyPasswordActivity;

public class VerifyPasswordCloseClickListener
  implements View.OnClickListener
{
  final VerifyPasswordActivity activity;
  
  public VerifyPasswordCloseClickListener(VerifyPasswordActivity paramVerifyPasswordActivity)
  {
    this.activity = paramVerifyPasswordActivity;
  }
  
  public void onClick(View paramView)
  {
    this.activity.finish();
  }
}
