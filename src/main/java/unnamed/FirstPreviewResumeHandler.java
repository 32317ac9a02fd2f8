/*
 * Receives the resume preview response and stores it on the activity, where the preview's click
 * listeners read it. It binds the response to the views and shows the scroll view only on a
 * successful response.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.MyResumePreviewInfoResp;
import dy.job.FirstPreviewResumeActivity;
import dy.util.MentionUtil;

public class FirstPreviewResumeHandler extends Handler {

	final FirstPreviewResumeActivity activity;

	public FirstPreviewResumeHandler(FirstPreviewResumeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(android.os.Message msg) {
		super.handleMessage(msg);
		FirstPreviewResumeActivity.setResumeResp(activity, (MyResumePreviewInfoResp) msg.obj);
		// A success value other than 1, or a missing list, hides the content and shows a network
		// error toast; the response has already been stored either way.
		if (FirstPreviewResumeActivity.getResumeResp(activity).success != 1 || FirstPreviewResumeActivity.getResumeResp(activity).list == null) {
			FirstPreviewResumeActivity.getScrollView(activity).setVisibility(View.GONE);
			MentionUtil.showToast(activity, "网络错误，请稍后重试");
			return;
		}
		// Any exception thrown while binding is printed and swallowed, so the scroll view still
		// becomes visible, possibly only partly filled.
		try {
			FirstPreviewResumeActivity.bindResume(activity, FirstPreviewResumeActivity.getResumeResp(activity));
		} catch (Exception e) {
			e.printStackTrace();
		}
		FirstPreviewResumeActivity.getScrollView(activity).setVisibility(View.VISIBLE);
	}
}
