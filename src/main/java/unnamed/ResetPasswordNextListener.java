/*
 * Click listener that checks the phone and password fields before requesting a code. Each value is
 * trimmed, stripped of spaces and stored on the activity; an empty value toasts a message and
 * stops. Only when both are present does it call callSendVerifyCode and focus the code field.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.dz.ReSetPasswordActivity;
import dy.util.MentionUtil;

public class ResetPasswordNextListener implements View.OnClickListener {

    private final ReSetPasswordActivity activity;

    public ResetPasswordNextListener(ReSetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ReSetPasswordActivity.setPhone(activity, ReSetPasswordActivity.getPhoneEdit(activity).getText().toString()
                .trim().replaceAll(" ", ""));
        if (TextUtils.isEmpty(ReSetPasswordActivity.getPhone(activity))) {
            MentionUtil.showToast(activity, "手机号不能为空");
            return;
        }
        // The password is checked only after the phone passes, so with both empty only the phone
        // message appears.
        ReSetPasswordActivity.setSavedText(activity, ReSetPasswordActivity.getPasswordEdit(activity).getText().toString()
                .trim().replaceAll(" ", ""));
        if (TextUtils.isEmpty(ReSetPasswordActivity.getSavedText(activity))) {
            MentionUtil.showToast(activity, "密码不能为空");
        } else {
            ReSetPasswordActivity.callSendVerifyCode(activity);
            ReSetPasswordActivity.getCodeEdit(activity).requestFocus();
        }
    }
}
