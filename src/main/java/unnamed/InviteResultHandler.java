/*
 * Handles the reply to an interview invitation. On success it shows a confirmation toast and posts
 * a FirstEvent on the default EventBus carrying the row position, the new button title, the click
 * flag and the launching intent's link type, then finishes the activity. On failure it shows the
 * error.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import de.greenrobot.event.EventBus;

import dy.bean.EventBean;
import dy.bean.InviteResumeStoreResp;
import dy.dz.InterviewResumeStoreActivity;
import dy.event.FirstEvent;
import dy.util.MentionUtil;

public class InviteResultHandler extends Handler {
	final InterviewResumeStoreActivity activity;

	public InviteResultHandler(InterviewResumeStoreActivity mainActivity) {
		activity = mainActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		InviteResumeStoreResp resp = (InviteResumeStoreResp) msg.obj;
		if (resp.success == 1) {
			MentionUtil.showToast(activity, "邀约面试已经发出");
			EventBean bean = new EventBean();
			bean.position = InterviewResumeStoreActivity.getPositionId(activity);
			bean.title = resp.list.button_title;
			bean.is_click = resp.list.is_click;
			// The link type is resume when the screen was opened by InterviewResumeClick.
			bean.link_type = activity.getIntent().getStringExtra("link_type");
			EventBus.getDefault().post(new FirstEvent(bean));
			activity.finish();

		} else {
			MentionUtil.showToast(activity, resp.error);
		}
	}
}
