/*
 * Closes the invite screen by finishing its activity when the attached view is clicked.
 */
package unnamed;

import android.view.View;

import dy.job.InviteFragmentActivty;

public class InviteCloseClickListener implements View.OnClickListener {

	final InviteFragmentActivty activity;

	public InviteCloseClickListener(InviteFragmentActivty activty) {
		this.activity = activty;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
