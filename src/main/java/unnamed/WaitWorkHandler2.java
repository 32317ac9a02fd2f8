/*
 * Handles the reply to a request posted with it, reading a BaseBean from message.obj. Whether
 * success is 1 or not, it calls the activity's finish-with-result step.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.job.WaitWorkActivity;

public class WaitWorkHandler2 extends Handler {
	
	final WaitWorkActivity activity;

	public WaitWorkHandler2(WaitWorkActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message message) {
		super.handleMessage(message);

		// An obj that is not a BaseBean throws ClassCastException here.
		if (((BaseBean) message.obj).success == 1) {
			WaitWorkActivity.callFinishWithResult(activity);
		} else {
			WaitWorkActivity.callFinishWithResult(activity);
		}
	}

}
