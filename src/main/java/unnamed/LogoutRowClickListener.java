/*
 * Forwards a tap to AcountActivity's static showLogoutDialog, passing the activity this listener
 * was built with.
 */
package unnamed;

import android.view.View;

import dy.job.AcountActivity;

/**
 * The logout row: asks before logging out.
 */
public class LogoutRowClickListener implements View.OnClickListener {

	final AcountActivity activity;

	public LogoutRowClickListener(AcountActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		AcountActivity.showLogoutDialog(activity);
	}
}
