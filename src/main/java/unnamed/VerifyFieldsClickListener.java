/*
 * Checks that the phone and password fields are filled, then asks the verification screen to send
 * an SMS code and moves focus to the code field. The first empty field stops the flow and shows
 * its own toast.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.job.VerifyActivity;
import dy.util.MentionUtil;

public class VerifyFieldsClickListener
  implements View.OnClickListener
{
  final VerifyActivity activity;
  
  public VerifyFieldsClickListener(VerifyActivity paramVerifyActivity)
  {
    this.activity = paramVerifyActivity;
  }
  
  public void onClick(View paramView)
  {
    // All spaces are removed, not only the outer ones, so "138 0000 1111" is stored as
    // "13800001111". The cleaned value is stored on the activity before the check, so later steps
    // read it.
    VerifyActivity.setMobile(this.activity, VerifyActivity.getMobileInput(this.activity).getText().toString().trim().replaceAll(" ", ""));
    if (TextUtils.isEmpty(VerifyActivity.getMobile(this.activity))) {
      MentionUtil.showToast(this.activity, "手机号不能为空");
      return;
    }
    VerifyActivity.setPassword(this.activity, VerifyActivity.getPasswordInput(this.activity).getText().toString().trim().replaceAll(" ", ""));
    if (TextUtils.isEmpty(VerifyActivity.getPassword(this.activity))) {
      MentionUtil.showToast(this.activity, "密码不能为空");
    }
    else
    {
      // Reached only when both fields are non-empty after cleaning.
      VerifyActivity.sendVerifyCode(this.activity);
      VerifyActivity.getCodeInput(this.activity).requestFocus();
    }
  }
}
