/*
 * Saves the UserInterviewInfoResp from msg.obj on the activity. On success it hands the response's
 * list to setInterviewDetails to fill the detail views; a failed reply shows its error as a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.UserInterviewInfoResp;
import dy.job.SubscribeDetailActivity;
import dy.util.MentionUtil;

public class InterviewInfoHandler extends Handler{

	final SubscribeDetailActivity activity;

	public InterviewInfoHandler(SubscribeDetailActivity activity){
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// msg.obj must be a UserInterviewInfoResp, or this cast throws.
		SubscribeDetailActivity.setInterviewInfo(activity, (UserInterviewInfoResp) msg.obj);
		if (SubscribeDetailActivity.getInterviewResp(activity).success == 1) {
			SubscribeDetailActivity.setInterviewDetails(activity, SubscribeDetailActivity.getInterviewResp(activity).list);
		} else {
			MentionUtil.showToast(activity, SubscribeDetailActivity.getInterviewResp(activity).error);
		}
	}
}
