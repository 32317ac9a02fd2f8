/*
 * Submits a job application when the apply button is pressed. Logged-out users are sent to code
 * login, and a missing job id gives a toast. Otherwise the submit button is disabled. Once the job
 * details are loaded and show the job as not yet applied, the request is posted, and the
 * activity's load handler receives the reply.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.bean.UrlJobApplyResp;
import dy.controller.CommonController;
import dy.job.CheckCodeLoginActivity;
import dy.job.UrlJobFragmentActivity;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

public class JobApplyClickListener implements View.OnClickListener {

	final UrlJobFragmentActivity activity;
	public JobApplyClickListener(UrlJobFragmentActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		if (SharedPreferenceUtil.isLogin(activity)) {
			if (TextUtils.isEmpty(activity.getJobId())) {
				MentionUtil.showToast(activity, "请选择职位");
			} else {
				activity.getSubmitButton().setEnabled(false);
				if (activity.getJobResp()!=null) {
					if (!TextUtils.equals(activity.getJobResp().is_apply, "1")) {
						activity.map.put("user_id", UrlJobFragmentActivity.getUserId(activity));
						activity.map.put("type", activity.getJobId());
						CommonController.getInstance().post(
								"http://api.jobsite.example/User/applyActivity", activity.map,
								activity, activity.getLoadHandler(), UrlJobApplyResp.class);
					}
				}else {
					// Without loaded details the apply status is unknown, so the details are
					// requested instead and nothing is posted.
					activity.requestActivityDetails();
				}
			}
		}else {
			activity.openActivity(CheckCodeLoginActivity.class);
		}
	}
}
