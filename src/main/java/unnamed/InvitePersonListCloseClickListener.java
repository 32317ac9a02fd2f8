/*
 * Closes the invited-person list screen on click by finishing the activity handed to the
 * constructor.
 */
package unnamed;

import android.view.View;

import dy.job.InvitePersonListActtivity;

public class InvitePersonListCloseClickListener implements View.OnClickListener {

	final InvitePersonListActtivity activity;

	public InvitePersonListCloseClickListener(
			InvitePersonListActtivity acttivity) {
		this.activity = acttivity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
