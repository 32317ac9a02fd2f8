/*
 * Sends a verification code to the phone number typed on the change-binding screen. All spaces are
 * removed from the number, so "138 0013 8000" becomes "13800138000", and the result is stored on
 * the activity. An empty number stops the click with a toast and sends no request.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.dz.ChangeBindingActivity;
import dy.util.MentionUtil;

public class ChangeBindingPhoneSubmitClickListener implements View.OnClickListener {
    final ChangeBindingActivity activity;
    public ChangeBindingPhoneSubmitClickListener(ChangeBindingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // 获取手机号码
        ChangeBindingActivity.setPhoneNumber(activity, ChangeBindingActivity.getPhoneInput(activity).getText().toString().trim().replaceAll(" ", ""));
        // 判断手机号码是否为空
        if (TextUtils.isEmpty(ChangeBindingActivity.getPhoneNumber(activity))) {
            MentionUtil.showToast(activity, "手机号不能为空");
            return;
        }
        // The code box is cleared before the send so that a stale code cannot go out with the new
        // one. It then takes focus for entry.
        ChangeBindingActivity.getCodeInput(activity).setText("");
        ChangeBindingActivity.runSendCode(activity);
        // 获取焦点
        ChangeBindingActivity.getCodeInput(activity).requestFocus();
    }
}
