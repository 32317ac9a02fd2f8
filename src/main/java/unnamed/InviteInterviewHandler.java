/*
 * Receives the published job list as InviteInterviewResp. On success it stores the list on the
 * activity, where InviteJobClick reads it; on failure it shows the error and leaves any stored
 * response unchanged.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.InviteInterviewResp;
import dy.dz.InterviewResumeStoreActivity;
import dy.util.MentionUtil;

public class InviteInterviewHandler extends Handler {
	final InterviewResumeStoreActivity activity;

	public InviteInterviewHandler(InterviewResumeStoreActivity mainActivity) {
		activity = mainActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		InviteInterviewResp resp = (InviteInterviewResp) msg.obj;
		if (resp.success == 1) {
			InterviewResumeStoreActivity.setInviteResp(activity, resp);

		} else {
			MentionUtil.showToast(activity, resp.error);
		}
	}
}
