/*
 * Sends an abandon request for the interview shown in SubscribeDetailActivity. It records "4" as
 * the pending status, fills the activity's shared request map and posts it to the interview-status
 * endpoint. The BaseBean reply goes to the activity's status callback.
 */
package unnamed;

import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.job.SubscribeDetailActivity;

public class AbandonInterviewClickListener implements View.OnClickListener {

	final SubscribeDetailActivity activity;

	public AbandonInterviewClickListener(SubscribeDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		SubscribeDetailActivity.setPendingStatus(activity, "4");
		activity.map.put("status", "4");
		// The map is the activity's shared one, which the info-reload handlers post again later,
		// so status, interview_id and note_id stay in it after this request.
		activity.map.put("interview_id", SubscribeDetailActivity.getInterviewId(activity));
		activity.map.put("note_id", SubscribeDetailActivity.getNoteId(activity));
		CommonController.getInstance().post("http://api.recruit.example/User/setInterviewStatusV2", activity.map,
				activity,
				SubscribeDetailActivity.getStatusCallback(activity),
				BaseBean.class);
	}
}
