/*
 * Reacts to any message by dismissing the activity's progress dialog, opening the folder named
 * "Camera" and showing the folder popup; the message content is ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.job.PhotoSelectActivity;

public class CameraHandler extends Handler {
	final PhotoSelectActivity activity;
	public CameraHandler(PhotoSelectActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		PhotoSelectActivity.getProgressDialog(activity).dismiss();
		PhotoSelectActivity.showFolder(activity, "Camera");
		PhotoSelectActivity.showDirPopup(activity);
	}
}
