/*
 * Takes a background list response from a message and stores it on the activity. On success it
 * sets up the list adapter; otherwise it toasts the response's error.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import dy.bean.UserBackgroundListResp;
import dy.job.R;
import dy.job.UserBackgroundListActtivity;
import dy.util.MentionUtil;

@SuppressLint("HandlerLeak")
public class BackgroundListHandler extends Handler {

	final UserBackgroundListActtivity activity;
	public BackgroundListHandler(UserBackgroundListActtivity activity) {
		this.activity = activity;
	}
	public void handleMessage(Message msg) {
		activity.setBackgroundListResp((UserBackgroundListResp) msg.obj);
		if (activity.getBackgroundListResp().success == 1) {
			// The adapter is created only the first time; later successful responses replace the
			// stored response but leave the shown list unchanged.
			if (activity.getBackgroundListResp().list!=null && activity.getAdapter()==null) {
				activity.setAdapter(new BackgroundListAdapter(activity, activity,
						R.layout.listitem_background, activity.getBackgroundListResp().list));
				activity.getListView().setAdapter(activity.getAdapter());
			}
		}else {
			MentionUtil.showToast(activity, activity.getBackgroundListResp().error);	
		}
	}

}
