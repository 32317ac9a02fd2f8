/*
 * Opens the invited-person list screen from the invite screen on click, using an explicit intent
 * with no extras and no result expected.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.job.InviteFragmentActivty;
import dy.job.InvitePersonListActtivity;

public class InvitePersonListOpenClickListener implements View.OnClickListener {

	final InviteFragmentActivty activity;

	public InvitePersonListOpenClickListener(InviteFragmentActivty activty) {
		this.activity = activty;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, InvitePersonListActtivity.class);
		activity.startActivity(intent);
	}

}
