/*
 * After a successful response, reloads the resume-store screen with two posts. The first fetches
 * the interview result, parsed as InterviewResultResp and delivered to the activity's send
 * handler. The second fetches the published job list, parsed as InviteInterviewResp and delivered
 * to its cancel handler. A failed response only shows its error as a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.bean.InterviewResultResp;
import dy.bean.InviteInterviewResp;
import dy.controller.CommonController;
import dy.dz.InterviewResumeStoreActivity;
import dy.util.MentionUtil;

public class InterviewStoreRefreshHandler extends Handler {
	final InterviewResumeStoreActivity activity;

	public InterviewStoreRefreshHandler(InterviewResumeStoreActivity mainActivity) {
		activity = mainActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		// Only success and error are read, so any response type that extends BaseBean can be
		// routed here.
		BaseBean resp = (BaseBean) msg.obj;
		if (resp.success == 1) {
			CommonController.getInstance().post("http://api.recruit.example/company/getJobInterviewResult",
					InterviewResumeStoreActivity.getDataParams(activity),
					activity, InterviewResumeStoreActivity.getSendHandler(activity),
					InterviewResultResp.class);
			CommonController.getInstance().post("http://api.recruit.example/company/getPublishJobListForInterview",
					InterviewResumeStoreActivity.getInputParams(activity),
					activity, InterviewResumeStoreActivity.getCancelHandler(activity),
					InviteInterviewResp.class);
		} else {
			MentionUtil.showToast(activity, resp.error);
		}
	}
}
