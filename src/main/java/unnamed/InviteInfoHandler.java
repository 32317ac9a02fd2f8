/*
 * Applies the invitation info response on the invite screen. It first stores the response in the
 * activity, where the share, rules and resume listeners read it. On success it fills the header,
 * reward and description texts and styles the action button; otherwise it toasts the error.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import dy.bean.InvitationInfoResp;
import dy.job.InviteFragmentActivty;
import dy.util.MentionUtil;

public class InviteInfoHandler extends Handler {
	
	final InviteFragmentActivty activity;
	
	public InviteInfoHandler(InviteFragmentActivty activty) {
		this.activity = activty;
	}

	@Override
	public void handleMessage(Message msg) {
		// Stored before the success check, so a failed response also replaces the previous info.
		InviteFragmentActivty.setInvitationInfo(activity, (InvitationInfoResp) msg.obj);
		if (InviteFragmentActivty.getInvitationInfo(activity).success == 1) {
			InviteFragmentActivty.getNumberView(activity).setText(
					InviteFragmentActivty.getInvitationInfo(activity).list.header);
			InviteFragmentActivty.getStatusView(activity).setText(
					InviteFragmentActivty.getInvitationInfo(activity).list.money.title);
			InviteFragmentActivty.getDescView(activity).setText(InviteFragmentActivty.getInvitationInfo(activity).list.money.description);
			InviteFragmentActivty.getRewardView(activity).setText(
					InviteFragmentActivty.getInvitationInfo(activity).list.invites.title);
			InviteFragmentActivty.getHeaderView(activity).setText(
					InviteFragmentActivty.getInvitationInfo(activity).list.invites.description);
			InviteFragmentActivty.getActionText(activity).setText("规则");
			// An empty code gives the button the inverse style, and a present code gives it the
			// default style.
			if (TextUtils.isEmpty(InviteFragmentActivty.getInvitationInfo(activity).list.code)) {
				InviteFragmentActivty.getActionButton(activity).setBootstrapType("inverse");
			} else {
				InviteFragmentActivty.getActionButton(activity).setBootstrapType("default");
			}
		} else {
			MentionUtil.showToast(activity, InviteFragmentActivty.getInvitationInfo(activity).error);
		}
	}

}
