/*
 * Receives the interview list reply. On success it shows the list, hides the bottom layout and
 * hands the response to the activity. On any other result it hides the list and shows the bottom
 * layout instead.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.InterviewListResp;
import dy.dz.DzInterviewListActivity;

public class InterviewListHandler extends Handler {

	final DzInterviewListActivity activity;

	public InterviewListHandler(DzInterviewListActivity activity) {
		this.activity = activity;
	}


	@Override
	public void handleMessage(Message message) {
		// message.obj must be an InterviewListResp, or the cast throws ClassCastException.
		InterviewListResp interviewListResp = (InterviewListResp) message.obj;
		if (interviewListResp.success == 1) {
			DzInterviewListActivity.getListView(activity).setVisibility(View.VISIBLE);
			DzInterviewListActivity.getBottomLayout(activity).setVisibility(View.GONE);
			DzInterviewListActivity.applyInterviewResponse(activity, interviewListResp);
			return;
		}
		DzInterviewListActivity.getListView(activity).setVisibility(View.GONE);
		DzInterviewListActivity.getBottomLayout(activity).setVisibility(View.VISIBLE);
	}
}
