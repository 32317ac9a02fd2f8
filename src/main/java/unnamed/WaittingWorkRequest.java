/*
 * A Runnable that posts the activity's shared map to the waiting-work endpoint, naming the
 * activity's waiting-work handler and WaittingWorkResp as the reply type.
 */
package unnamed;

import dy.bean.WaittingWorkResp;
import dy.controller.CommonController;
import dy.job.PersonalIntensionActivity;

public class WaittingWorkRequest implements Runnable {
	final PersonalIntensionActivity activity;
	public WaittingWorkRequest(PersonalIntensionActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void run() {
		CommonController.getInstance().post(
				"http://backend.example/User/getWaittingWork", activity.map, activity,
				PersonalIntensionActivity.getWaittingWorkHandler(activity),
				WaittingWorkResp.class);
	}
}
