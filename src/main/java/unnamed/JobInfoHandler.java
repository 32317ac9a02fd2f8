/*
 * Applies a loaded job detail response to the page. It stores the response on the activity, where
 * the apply and share listeners read it. It then sets the submit button, the bottom bar and the
 * web page to match whether the user has already applied.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import dy.bean.UrlJobResp;
import dy.job.UrlJobFragmentActivity;
import dy.util.MentionUtil;

@SuppressLint("HandlerLeak")
public class JobInfoHandler extends Handler {

	final UrlJobFragmentActivity activity;
	public JobInfoHandler(UrlJobFragmentActivity activity) {
		this.activity = activity;
	}
	
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		activity.setJobResp((UrlJobResp) msg.obj);
		if (activity.getJobResp() != null && activity.getJobResp().success == 1) {
			// When is_apply is "1", the success page is loaded; any other value keeps the apply
			// controls and loads the normal job page.
			if (TextUtils.equals(activity.getJobResp().is_apply, "1")) {
				activity.getSubmitButton().setText("已投递");
				activity.getBottomLayout().setVisibility(View.GONE);
				activity.getShareButton().setVisibility(View.GONE);
				activity.loadUrlWithUser( activity.getJobResp().success_url,activity.getJobResp().is_apply);
			}else {
				activity.getSubmitButton().setText("投递简历");
				activity.getBottomLayout().setVisibility(View.VISIBLE);
				activity.loadUrlWithUser(activity.getJobResp().web_url ,activity.getJobResp().is_apply);
			}
		}else {
			MentionUtil.showToast(activity, activity.getJobResp().error);	
		}
	}

}
