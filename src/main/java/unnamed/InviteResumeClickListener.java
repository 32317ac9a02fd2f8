/*
 * Handles the resume action on the invite screen. When the saved-resume preference is not "0", it
 * opens the personal info screen for the invitation's resume and cancels the tip dialog. Otherwise
 * it toasts a request to complete the resume on the resume page first.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.job.InputPersonalInfoFromHomeActivity;
import dy.job.InviteFragmentActivty;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

public class InviteResumeClickListener implements View.OnClickListener {

	final InviteFragmentActivty activity;

	public InviteResumeClickListener(InviteFragmentActivty activty) {
		this.activity = activty;
	}

	@Override
	public void onClick(View v) {
		InviteFragmentActivty.setUserId(activity, SharedPreferenceUtil.getInfoString(activity, "isResumeSaved"));

		if (!InviteFragmentActivty.getUserId(activity).equals("0")) {

			Intent intent = new Intent(activity,
					InputPersonalInfoFromHomeActivity.class);
			intent.putExtra("resumeid",
					InviteFragmentActivty.getInvitationInfo(activity).list.resume_id);
			activity.startActivityForResult(intent, 200);
			InviteFragmentActivty.getTipDialog(activity).cancel();
		} else {
			MentionUtil.showToast(activity, "请进入简历页面完善简历");
		}
	}

}
