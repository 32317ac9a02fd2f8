/*
 * Click handler that posts the activity's status params to the update-status endpoint, with the
 * reply parsed as a BaseBean and delivered to the handler returned by getBranchListHandler.
 */
package unnamed;

import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.dz.SimpleReruitActivity;

public class StatusUpdateListener implements View.OnClickListener {
	final SimpleReruitActivity activity;
    public StatusUpdateListener(SimpleReruitActivity activity) {
		super();
		this.activity = activity;
	}


	public void onClick(View v) {
        CommonController.getInstance().post("https://api.recruit.example/company/updateStatus", SimpleReruitActivity.getStatusParams(activity), activity,SimpleReruitActivity.getBranchListHandler(activity), BaseBean.class);
    }
}
