/*
 * Handles the intention update reply. Success shows a toast, sets result code 103 and closes the
 * activity; failure shows the server error and also closes, without setting a result here.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.job.PersonalIntensionActivity;
import dy.util.MentionUtil;

public class UpdateResultHandler extends Handler {
	final PersonalIntensionActivity activity;
	public UpdateResultHandler(PersonalIntensionActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		BaseBean resp = (BaseBean) msg.obj;
		if (resp.success == 1) {
			MentionUtil.showToast(activity, "更新成功");
			activity.setResult(103);
			activity.finish();
		} else {
			MentionUtil.showToast(activity, resp.error);
			activity.finish();
		}
	}
}
