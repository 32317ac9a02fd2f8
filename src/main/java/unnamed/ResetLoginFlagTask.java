/*
 * Timer task scheduled by LoginClickListener; when it fires, it clears the activity's
 * login-pending flag, running on the Timer's background thread.
 */
package unnamed;

import dy.dz.LoginNewActivity;

import java.util.TimerTask;

class ResetLoginFlagTask extends TimerTask {
	final LoginClickListener listener;

	ResetLoginFlagTask(final LoginClickListener loginClickListener) {
		this.listener = loginClickListener;
	}

	@Override
	public void run() {
		LoginNewActivity.setLoginPending(listener.activity, false);
	}
}
