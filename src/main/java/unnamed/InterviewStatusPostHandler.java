/*
 * Handles the BaseBean reply to a status change. success == 1 starts a follow-up post of
 * activity.map to the interview-info endpoint so the activity's info callback can refresh the
 * screen. Any other value shows bean.error as a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.bean.UserInterviewInfoResp;
import dy.controller.CommonController;
import dy.job.SubscribeDetailActivity;
import dy.util.MentionUtil;

public class InterviewStatusPostHandler extends Handler{

	final SubscribeDetailActivity activity;

	public InterviewStatusPostHandler(SubscribeDetailActivity activity){
		this.activity = activity;
	}


	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		BaseBean bean = (BaseBean) msg.obj;

		if (bean.success == 1) {
			// Reuses the same map as the status post, so its status and interview_id keys go with
			// this request too.
			CommonController.getInstance().post(
					"http://api.recruit.example/User/getUserInterviewInfo", activity.map,
					activity,
					SubscribeDetailActivity.getInfoCallback(activity),
					UserInterviewInfoResp.class);
		} else {
			MentionUtil.showToast(activity, bean.error);
		}
	}
}
