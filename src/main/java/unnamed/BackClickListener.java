/*
 * Closes the login screen when its cancel control is clicked, by finishing the LoginNewActivity it
 * was built with.
 */
package unnamed;

import android.view.View;

import dy.dz.LoginNewActivity;

/**
 * 底部点击事件监听--取消
 * 
 */
public class BackClickListener implements View.OnClickListener {
	final LoginNewActivity activity;

	public BackClickListener(final LoginNewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		activity.finish();
	}
}
