/*
 * Closes the password-free verification screen when the attached view is clicked.
 */
package unnamed;

import android.view.View;

import dy.job.VerifyWithoutPasswordActivity;

public class VerifyWithoutPasswordCloseClickListener
  implements View.OnClickListener
{
  final VerifyWithoutPasswordActivity activity;
  
  public VerifyWithoutPasswordCloseClickListener(VerifyWithoutPasswordActivity paramVerifyWithoutPasswordActivity)
  {
    this.activity = paramVerifyWithoutPasswordActivity;
  }
  
  public void onClick(View paramView)
  {
    this.activity.finish();
  }
}
