/*
 * Sends a confirm request. It records "2" as the pending status, writes status and interview_id
 * into the activity's shared map and posts it to the interview-status endpoint. The BaseBean reply
 * goes to the activity's status callback.
 */
package unnamed;

import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.job.SubscribeDetailActivity;

public class ConfirmInterviewClickListener implements View.OnClickListener {

	final SubscribeDetailActivity activity;

	public ConfirmInterviewClickListener(SubscribeDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		SubscribeDetailActivity.setPendingStatus(activity, "2");
		activity.map.put("status", "2");
		activity.map.put("interview_id", SubscribeDetailActivity.getInterviewId(activity));
		CommonController.getInstance().post(
				"http://api.recruit.example/User/setInterviewStatusV2",
				activity.map, activity,
				SubscribeDetailActivity.getStatusCallback(activity),
				BaseBean.class);

	}
}
