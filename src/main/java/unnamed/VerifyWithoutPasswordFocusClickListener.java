/*
 * Checks that a phone number is entered, then asks the password-free screen to send an SMS code
 * and moves focus to the code field so the user can type the code next. An empty number only shows
 * a toast.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.job.VerifyWithoutPasswordActivity;
import dy.util.MentionUtil;

public class VerifyWithoutPasswordFocusClickListener
  implements View.OnClickListener
{
  final VerifyWithoutPasswordActivity activity;
  
  public VerifyWithoutPasswordFocusClickListener(VerifyWithoutPasswordActivity paramVerifyWithoutPasswordActivity)
  {
    this.activity = paramVerifyWithoutPasswordActivity;
  }
  
  public void onClick(View paramView)
  {
    // Every space is removed before the check, so a field holding only spaces counts as empty.
    VerifyWithoutPasswordActivity.setMobile(this.activity, VerifyWithoutPasswordActivity.getPhoneEdit(this.activity).getText().toString().trim().replaceAll(" ", ""));
    if (TextUtils.isEmpty(VerifyWithoutPasswordActivity.getMobile(this.activity))) {
      MentionUtil.showToast(this.activity, "手机号不能为空");
    }
    else
    {
      VerifyWithoutPasswordActivity.callSendSmsCode(this.activity);
      VerifyWithoutPasswordActivity.getCodeEdit(this.activity).requestFocus();
    }
  }
}
