/*
 * Key listener for the reset screen. On the delete key it shows a toast, cancels the countdown if
 * one exists, re-enables the send-code button and resets its text. It always returns false, so the
 * event is not consumed and still reaches the view.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import dy.dz.ReSetPasswordActivity;
import dy.util.MentionUtil;

public class ResetPasswordKeyListener implements View.OnKeyListener {

    private final ReSetPasswordActivity activity;

    public ResetPasswordKeyListener(ReSetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View view, int i, KeyEvent keyEvent) {
        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_DEL) {
            MentionUtil.showToast(activity, "返回");
            if (ReSetPasswordActivity.getCountDown(activity) != null) {
                ReSetPasswordActivity.getCountDown(activity).cancel();
            }
            ReSetPasswordActivity.getSendCodeButton(activity).setEnabled(true);
            ReSetPasswordActivity.getSendCodeButton(activity).setText("获取验证码");
        }
        return false;
    }
}
