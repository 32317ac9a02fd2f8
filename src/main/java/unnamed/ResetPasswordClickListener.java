/*
 * Forgot-password link on the login screen: opens ReSetPasswordActivity through
 * LoginNewActivity.openNextActivity and finishes the login page right after, so it is not left on
 * the back stack.
 */
package unnamed;

import android.view.View;

import dy.dz.LoginNewActivity;
import dy.dz.ReSetPasswordActivity;

/**
 * 底部点击事件监听--忘记密码
 * 
 */
public class ResetPasswordClickListener implements View.OnClickListener {
	final LoginNewActivity activity;

	public ResetPasswordClickListener(final LoginNewActivity loginNewActivity) {
		this.activity = loginNewActivity;
	}

	@Override
	public void onClick(final View v) {
		LoginNewActivity.openNextActivity(activity,
				ReSetPasswordActivity.class);
		activity.finish();
	}
}
