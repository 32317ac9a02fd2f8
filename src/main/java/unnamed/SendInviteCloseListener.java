/*
 * Closes the invite code screen when its back control is clicked, finishing the activity without a
 * result.
 */
package unnamed;

import android.view.View;

import dy.job.SendInviteCodeActivity;

public class SendInviteCloseListener implements View.OnClickListener {
	private final SendInviteCodeActivity activity;
	
	public SendInviteCloseListener(final SendInviteCodeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
