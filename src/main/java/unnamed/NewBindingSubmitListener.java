/*
 * Click listener that reads the phone field and stores it on the activity. When the phone is
 * non-empty, it clears the code field, calls callSendVerifyCode and moves focus to the code field.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.dz.NewBindingActivity;
import dy.util.MentionUtil;

public class NewBindingSubmitListener implements View.OnClickListener {

    private final NewBindingActivity activity;

    public NewBindingSubmitListener(NewBindingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Trims the phone and removes every space, so " 138 1234 " is stored as "1381234". The
        // value is stored even when it is empty.
        NewBindingActivity.setPhone(activity,
                NewBindingActivity.getPhoneEdit(activity).getText().toString().trim()
                        .replaceAll(" ", ""));
        if (TextUtils.isEmpty(NewBindingActivity.getPhone(activity))) {
            MentionUtil.showToast(activity, "手机号不能为空");
            return;
        }
        // 重新获取验证码
        NewBindingActivity.getCodeEdit(activity).setText("");
        NewBindingActivity.callSendVerifyCode(activity);
        NewBindingActivity.getCodeEdit(activity).requestFocus();
    }
}
