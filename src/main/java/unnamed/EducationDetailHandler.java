/*
 * Handles the reply to an education save: on success it returns result code 51 and closes the
 * screen, otherwise it shows the response's error text.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.job.EducationDetailActivity;
import dy.util.MentionUtil;

public class EducationDetailHandler extends Handler {

	final EducationDetailActivity activity;
	
	public EducationDetailHandler(final EducationDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		BaseBean resp = (BaseBean) msg.obj;
		// The button and start flag are re-enabled first, whatever the outcome; success then
		// disables the button again while the screen closes.
		EducationDetailActivity.getSaveButton(activity).setEnabled(true);
		EducationDetailActivity.setStartEnabled(activity, true);
		if (resp.success == 1) {
			EducationDetailActivity.getSaveButton(activity).setEnabled(false);
			activity.setResult(51);
			activity.finish();
		} else {
			EducationDetailActivity.getSaveButton(activity).setEnabled(true);
			MentionUtil.showToast(activity, resp.error);
		}
	}
}
