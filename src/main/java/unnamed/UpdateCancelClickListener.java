/*
 * Cancel button of the optional-update dialog: calls SplashActivity.closeUpdate, then dismisses
 * myDialog.
 */
package unnamed;

import android.view.View;

import dy.activity.SplashActivity;

class UpdateCancelClickListener implements View.OnClickListener {

	final UpdateEventHandler owner;

	UpdateCancelClickListener(UpdateEventHandler owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		SplashActivity.closeUpdate(owner.activity);
		owner.activity.myDialog.dismiss();
	}
}
