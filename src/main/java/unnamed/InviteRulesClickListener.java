/*
 * Opens the invitation rules page in UrlFragmentActivity, passing its URL and title, but only when
 * the rules' is_show value equals "0"; any other value makes the click do nothing.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.job.InviteFragmentActivty;
import dy.job.UrlFragmentActivity;

public class InviteRulesClickListener implements View.OnClickListener {

	final InviteFragmentActivty activity;

	public InviteRulesClickListener(InviteFragmentActivty activty) {
		this.activity = activty;
	}

	@Override
	public void onClick(View v) {
		// Reads the invitation info that InviteInfoHandler stored, so a loaded response is
		// required.
		if (InviteFragmentActivty.getInvitationInfo(activity).list.rules.is_show.equals("0")) {
			Intent intent = new Intent(activity, UrlFragmentActivity.class);
			intent.putExtra("url_string",
					InviteFragmentActivty.getInvitationInfo(activity).list.rules.url);
			intent.putExtra("title",
					InviteFragmentActivty.getInvitationInfo(activity).list.rules.title);
			activity.startActivity(intent);
		}
	}

}
