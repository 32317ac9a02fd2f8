/*
 * Click listener that closes the password-reset screen by finishing its activity; the clicked view
 * is not used.
 */
package unnamed;

import android.view.View;

import dy.dz.ReSetPasswordActivity;

/**
 * 返回监听类
 */
public class ResetPasswordBackListener implements View.OnClickListener {

    private final ReSetPasswordActivity activity;

    public ResetPasswordBackListener(ReSetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
