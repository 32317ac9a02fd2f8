/*
 * Handles the publish reply. On success it shows a toast and finishes with result code 23, so the
 * caller can tell a publish happened. On failure it shows the server's error and keeps the screen
 * open.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.job.ResumeUploadPicActivity;
import dy.util.MentionUtil;

public class ResumeUploadPublishHandler extends Handler {
	
	private final ResumeUploadPicActivity activity;
	
	public ResumeUploadPublishHandler(ResumeUploadPicActivity activity){
		this.activity=activity;
	}

	@Override
	public void handleMessage(Message msg) {
		BaseBean bean = (BaseBean) msg.obj;
		if (bean.success == 1) {
			MentionUtil.showToast(activity, "发表成功");
			activity.setResult(23);
			activity.finish();
		} else {
			MentionUtil.showToast(activity, bean.error);
		}
	};

}
