/*
 * Takes the UserInterviewInfoResp in msg.obj and stores it on the activity. On success, it copies
 * the response's button_title into both the status text and the action button. Otherwise it shows
 * the response's error as a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.Gravity;

import dy.bean.UserInterviewInfoResp;
import dy.job.SubscribeDetailActivity;
import dy.util.MentionUtil;

public class InterviewButtonHandler extends Handler{

	final SubscribeDetailActivity activity;

	public InterviewButtonHandler(SubscribeDetailActivity activity){
		this.activity = activity;
	}


	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// The response is stored before success is checked, so a failed reply still replaces the
		// earlier interview data.
		SubscribeDetailActivity.setInterviewInfo(activity, (UserInterviewInfoResp) msg.obj);
		if (SubscribeDetailActivity.getInterviewResp(activity).success == 1) {
			SubscribeDetailActivity.getStatusText(activity).setText(
					SubscribeDetailActivity.getInterviewResp(activity).list.button_title);
			SubscribeDetailActivity.getStatusText(activity).setGravity(Gravity.CENTER);
			SubscribeDetailActivity.getActionButton(activity).setText(
					SubscribeDetailActivity.getInterviewResp(activity).list.button_title);
			// Only the exact string "1" gives the default style; any other value gives inverse. A
			// null is_click throws here.
			if (SubscribeDetailActivity.getInterviewResp(activity).list.is_click
					.equals("1")) {
				SubscribeDetailActivity.getActionButton(activity).setBootstrapType(
						"default");
			} else {
				SubscribeDetailActivity.getActionButton(activity).setBootstrapType(
						"inverse");
			}
		} else {
			MentionUtil.showToast(activity, SubscribeDetailActivity.getInterviewResp(activity).error);
		}
	}
}
