/*
 * Closes the set-password screen when its back control is clicked, finishing the activity without
 * passing a result.
 */
package unnamed;

import android.view.View;

import dy.job.SetUPUserPasswordActivity;

public class SetPasswordCloseListener implements View.OnClickListener {
	private final SetUPUserPasswordActivity activity;
	
	public SetPasswordCloseListener(final SetUPUserPasswordActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
