/*
 * Handles the reply to an apply request: it re-enables the submit button, then picks one of three
 * outcomes by success code.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.UrlJobApplyResp;
import dy.job.UrlJobFragmentActivity;
import dy.util.MentionUtil;

@SuppressLint("HandlerLeak")
public class JobApplyResponseHandler extends Handler {

	final UrlJobFragmentActivity activity;
	public JobApplyResponseHandler(UrlJobFragmentActivity activity) {
		this.activity = activity;
	}
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		UrlJobApplyResp response = (UrlJobApplyResp) msg.obj;
		activity.getSubmitButton().setEnabled(true);
		// Code 1 marks the job as applied, hides the bottom bar and the share button, and loads
		// the returned page with apply flag "1".
		if (response != null && response.success == 1) {
			activity.getSubmitButton().setText("已投递");
			activity.getBottomLayout().setVisibility(View.GONE);
			activity.getShareButton().setVisibility(View.GONE);
			activity.loadUrlWithUser(response.web_url, "1");
		}else if (response.success == 3) {
			activity.getBottomLayout().setVisibility(View.VISIBLE);
			activity.showIncompleteResumeDialog();
		}else {
			activity.getBottomLayout().setVisibility(View.VISIBLE);
			MentionUtil.showToast(activity, response.error);
		}
	}

}
