/*
 * Handles the apply button on the job-detail screen by choosing between login, a refresh, dialing
 * and applying. A logged-out user is sent to the code-login screen. If the job detail or its list
 * is missing, or the resume id is empty, the job info is requested again and the reply goes to the
 * job-info handler. If the job is already applied for, the dialer opens on the company's phone;
 * otherwise the activity's map is filled and the application is posted, with the reply going to
 * the near handler.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import dy.bean.BaseBean;
import dy.bean.JobDetailResp;
import dy.controller.CommonController;
import dy.job.CheckCodeLoginActivity;
import dy.job.JobDetailActivityNewSecond;
import dy.util.SharedPreferenceUtil;

public class ApplyClickListener2  implements View.OnClickListener{
	final JobDetailActivityNewSecond activity;
	public ApplyClickListener2(
			JobDetailActivityNewSecond activity
			) {
		super();
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		if (SharedPreferenceUtil.isLogin(activity)) {
			// Without braces, the first else below pairs with the resume-id check and the second
			// else pairs with this null check, so both cases fall back to re-requesting the job
			// info.
			if (JobDetailActivityNewSecond.getJobDetail(activity) != null
					&& JobDetailActivityNewSecond.getJobDetail(activity)
							.list != null)
				if (!TextUtils
						.isEmpty(JobDetailActivityNewSecond.getJobDetail(activity).resume_id)) {
					// is_apply above zero counts as applied; zero or a negative value goes on to a
					// new application.
					if (JobDetailActivityNewSecond.getJobDetail(activity)
							.list.is_apply > 0) {
						// Already applied: offer to call the company instead
						Intent intent = new Intent(Intent.ACTION_DIAL, Uri
								.parse("tel:"
										+ JobDetailActivityNewSecond.getJobDetail(activity)
												.list.company_mobile));
						activity.startActivity(intent);
					} else {
						// These entries go into the activity's map, which is the same object sent
						// as the body of the job-info requests in this method.
						activity.map.put("company_id",
								JobDetailActivityNewSecond.getMerchantKey(activity));
						activity.map.put("resume_id",
								JobDetailActivityNewSecond.getJobDetail(activity).resume_id);
						activity.map.put("job_title",
								JobDetailActivityNewSecond.getJobDetail(activity)
										.list.title);
						// company_title joins the job's company title and the merchant title in
						// parentheses, so "A" and "B" become "A(B)".
						activity.map.put("company_title",
								JobDetailActivityNewSecond.getJobDetail(activity)
										.list.company_title
										+ "("
										+ JobDetailActivityNewSecond.getMerchantTitle(activity) + ")"
						);
						JobDetailActivityNewSecond.getApplyLayout(activity).setEnabled(true);
						CommonController
								.getInstance()
								.post(
										"http://api.jobapp.example/User/applyResumeV2",
										activity.map, activity, JobDetailActivityNewSecond.getNearHandler(activity),
										BaseBean.class);
					}
				} else {
					CommonController.getInstance().post(
							"http://api.jobapp.example/User/getJobInfo",
							activity.map, activity, JobDetailActivityNewSecond.getJobInfoHandler(activity),
							JobDetailResp.class);
				}
			else
				CommonController.getInstance().post(
						"http://api.jobapp.example/User/getJobInfo",
						activity.map, activity, JobDetailActivityNewSecond.getJobInfoHandler(activity),
						JobDetailResp.class);

		} else
			activity.openActivity(CheckCodeLoginActivity.class);

	}

}
