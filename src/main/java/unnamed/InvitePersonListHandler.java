/*
 * Shows the invited-user list response. A successful, non-empty list makes the list view visible,
 * while failure or an empty list hides it and shows the empty layout.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.InvitationUserListResp;
import dy.job.InvitePersonListActtivity;
import dy.job.R;

public class InvitePersonListHandler extends Handler {

	final InvitePersonListActtivity activity;

	public InvitePersonListHandler(InvitePersonListActtivity acttivity) {
		this.activity = acttivity;
	}

	@Override
	public void handleMessage(Message msg) {
		InvitationUserListResp userListResp = (InvitationUserListResp) msg.obj;
		if (userListResp.success == 1) {
			// A null list counts as empty.
			if (userListResp.list != null && userListResp.list.size() > 0) {
				// The empty layout is not hidden here, so it keeps whatever visibility it had.
				InvitePersonListActtivity.getListView(activity).setVisibility(View.VISIBLE);
				// The adapter is only created on the first non-empty response; later responses
				// leave the existing adapter and its data in place.
				if (InvitePersonListActtivity.getListAdapter(activity) == null) {
					InvitePersonListActtivity.setListAdapter(activity, new InvitationUserListAdapter(activity,
							activity, R.layout.invitation_user_list_item,
							userListResp.list));
					InvitePersonListActtivity.getListView(activity).setAdapter(InvitePersonListActtivity.getListAdapter(activity));
				}
			} else {
				InvitePersonListActtivity.getListView(activity).setVisibility(View.GONE);
				InvitePersonListActtivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
			}
		} else {
			InvitePersonListActtivity.getListView(activity).setVisibility(View.GONE);
			InvitePersonListActtivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
		}
	}
}
