/*
 * Opens the invite-code sharing screen from the invite activity, passing the code and share data
 * from the loaded invitation info.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import dy.job.InviteFragmentActivty;
import dy.job.SendInviteCodeActivity;
import dy.util.MentionUtil;

public class InviteCodeShareClickListener implements View.OnClickListener {

	final InviteFragmentActivty activity;

	public InviteCodeShareClickListener(InviteFragmentActivty activty) {
		this.activity = activty;
	}

	@Override
	public void onClick(View v) {
		// With no invitation info loaded yet, the user is told there is no data and to retry
		// later.
		if(InviteFragmentActivty.getInvitationInfo(activity) != null
				&& InviteFragmentActivty.getInvitationInfo(activity).list != null) {
			
			if(! TextUtils.isEmpty(InviteFragmentActivty.getInvitationInfo(activity).list.code)) {
				Intent intent = new Intent(activity, SendInviteCodeActivity.class);
				intent.putExtra("invite_code", InviteFragmentActivty.getInvitationInfo(activity).list.code);
				intent.putExtra("invite_share", InviteFragmentActivty.getInvitationInfo(activity).list.share);
				activity.startActivity(intent);
			} else {
				// An empty or null code shows the activity's tip dialog instead of sharing.
				InviteFragmentActivty.callShowTipDialog(activity);
			}
			
		} else {
			MentionUtil.showToast(activity, "暂无数据，稍后重试");
		}
	}

}
