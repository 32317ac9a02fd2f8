/*
 * Receives the resume preview response and stores it on the activity. On success with a non-null
 * list it passes the response to initWorkEducationData; otherwise it shows a generic network-error
 * toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.MyResumePreviewInfoResp;
import dy.job.InputPersonalInfoFromHomeActivity;
import dy.util.MentionUtil;

public class ResumePreviewHandler extends Handler {
	final InputPersonalInfoFromHomeActivity activity;

	public ResumePreviewHandler(InputPersonalInfoFromHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// The response is stored before the check, so the activity's getters return it even when
		// it reports failure or has a null list.
		InputPersonalInfoFromHomeActivity.setResumePreviewResp(activity, (MyResumePreviewInfoResp) msg.obj);
		if (InputPersonalInfoFromHomeActivity.getResumePreviewResp(activity).success == 1 && InputPersonalInfoFromHomeActivity.getResumePreviewResp(activity).list != null) {
			try {
				activity.initWorkEducationData(InputPersonalInfoFromHomeActivity.getResumePreviewResp(activity));
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			MentionUtil.showToast(activity, "网络错误，请稍后重试");
		}
	}
}
