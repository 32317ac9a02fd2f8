/*
 * On click, moves from the password verification screen to the personal info input screen. It then
 * finishes the current screen, so pressing back does not return to it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.job.InputPersonalInfoFromHomeActivity;
import dy.job.VerifyPasswordActivity;

public class PersonalInfoNextClickListener
  implements View.OnClickListener
{
  final VerifyPasswordActivity activity;
  
  public PersonalInfoNextClickListener(VerifyPasswordActivity paramVerifyPasswordActivity)
  {
    this.activity = paramVerifyPasswordActivity;
  }
  
  public void onClick(View paramView)
  {
    Intent localIntent = new Intent(this.activity, InputPersonalInfoFromHomeActivity.class);
    this.activity.startActivity(localIntent);
    this.activity.finish();
  }
}
