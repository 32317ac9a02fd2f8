/*
 * Stores the loaded list reply on the activity first, then refreshes the list when success is 1,
 * or shows the reply's error text as a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.WorkExperienceListResp;
import dy.job.WorkExperienceListActivity;
import dy.util.MentionUtil;

public class WorkExperienceLoadHandler extends Handler {
	
	final WorkExperienceListActivity activity;

	public WorkExperienceLoadHandler(WorkExperienceListActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message message) {

		// The reply is stored even on failure, so later reads, such as in the delete handler, see
		// whichever reply came last.
		WorkExperienceListActivity.setListResp(activity, (WorkExperienceListResp) message.obj);
		if (WorkExperienceListActivity.getListResp(activity).success == 1) {
			WorkExperienceListActivity.callRefreshList(activity);
		} else {
			MentionUtil.showToast(activity, WorkExperienceListActivity.getListResp(activity).error);
		}
	}

}
