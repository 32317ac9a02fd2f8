/*
 * Receives the loaded work-experience list and stores it on the activity, where the delete handler
 * later reads it. It then chooses whether the list or the empty layout is shown.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.WorkExperienceListResp;
import dy.job.ExperienceListActivity;

public class ExperienceListLoadHandler extends Handler {

	final ExperienceListActivity activity;

	public ExperienceListLoadHandler(ExperienceListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// The response is stored first because the success check and updateListView both read it
		// back from the activity.
		ExperienceListActivity.setListResp(activity, (WorkExperienceListResp) msg.obj);
		// A success value of 1 shows and fills the list, and any other value shows the empty
		// layout; the content layout is hidden in both cases.
		if (ExperienceListActivity.getListResp(activity).success == 1) {
			ExperienceListActivity.getListView(activity).setVisibility(View.VISIBLE);
			ExperienceListActivity.getContentLayout(activity).setVisibility(View.GONE);
			ExperienceListActivity.getEmptyLayout(activity).setVisibility(View.GONE);
			ExperienceListActivity.updateListView(activity);
		} else {
			ExperienceListActivity.getListView(activity).setVisibility(View.GONE);
			ExperienceListActivity.getContentLayout(activity).setVisibility(View.GONE);
			ExperienceListActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
		}
	}
}
