/*
 * Keeps the agreement checkbox's icon and the activity's agreed flag in step with the box's
 * checked state, swapping between the on and off drawables each time the state changes.
 */
package unnamed;

import dy.job.R;

import android.widget.CompoundButton;

import dy.job.VerifyWithoutPasswordActivity;

public class AgreementCheckedListener
  implements CompoundButton.OnCheckedChangeListener
{
  final VerifyWithoutPasswordActivity activity;
  
  public AgreementCheckedListener(VerifyWithoutPasswordActivity paramVerifyWithoutPasswordActivity)
  {
    this.activity = paramVerifyWithoutPasswordActivity;
  }
  
  public void onCheckedChanged(CompoundButton paramCompoundButton, boolean paramBoolean)
  {
    // Unchecking shows the off drawable and clears the agreed flag, which the submit listener
    // checks before it will post the SMS code.
    if (!paramBoolean)
    {
      VerifyWithoutPasswordActivity.getAgreeCheckBox(this.activity).setButtonDrawable(R.drawable.agree_check_off);
      VerifyWithoutPasswordActivity.setAgreed(this.activity, false);
      return;
    }
    VerifyWithoutPasswordActivity.getAgreeCheckBox(this.activity).setButtonDrawable(R.drawable.agree_check_on);
    VerifyWithoutPasswordActivity.setAgreed(this.activity, true);
  }
}
