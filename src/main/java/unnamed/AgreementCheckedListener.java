package unnamed;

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
    if (!paramBoolean)
    {
      VerifyWithoutPasswordActivity.getAgreeCheckBox(this.activity).setButtonDrawable(2130838002);
      VerifyWithoutPasswordActivity.setAgreed(this.activity, false);
      return;
    }
    VerifyWithoutPasswordActivity.getAgreeCheckBox(this.activity).setButtonDrawable(2130838003);
    VerifyWithoutPasswordActivity.setAgreed(this.activity, true);
  }
}
