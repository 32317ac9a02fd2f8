/*
 * Register link on the login screen: opens RegisterNewActivity through
 * LoginNewActivity.openAltActivity, then finishes the login page so back does not return to it.
 */
package unnamed;

import android.view.View;

import dy.dz.LoginNewActivity;
import dy.dz.RegisterNewActivity;

/**
 * 底部点击事件监听--立即注册
 * 
 */
public class RegisterClickListener implements View.OnClickListener {
	final LoginNewActivity activity;

	public RegisterClickListener(final LoginNewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		LoginNewActivity.openAltActivity(activity,
				RegisterNewActivity.class);
		activity.finish();
	}
}
