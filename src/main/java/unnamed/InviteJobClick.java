/*
 * Handles the invite button. If a job-list response is stored and its list is present, it opens
 * the invite dialog with those jobs. If the list is null, it asks the user to publish a job first.
 * If no response is stored yet, it shows a network-error toast and requests the job list again, so
 * a later tap can succeed.
 */
package unnamed;

import android.view.View;

import dy.bean.InviteInterviewResp;
import dy.controller.CommonController;
import dy.dz.InterviewResumeStoreActivity;
import dy.util.MentionUtil;

public class InviteJobClick implements View.OnClickListener
{
	final InterviewResumeStoreActivity activity;
	public InviteJobClick(InterviewResumeStoreActivity interviewResumeStoreActivity)
	{
		activity=interviewResumeStoreActivity;
	}

	@Override
	public void onClick(View v)
	{
		if (InterviewResumeStoreActivity.getInviteResp(activity) != null)
		{
			if (InterviewResumeStoreActivity.getInviteResp(activity).list != null)
			{
				InterviewResumeStoreActivity.showInviteDialog(activity,
						InterviewResumeStoreActivity.getInviteResp(activity).list,
						"邀约职位");
			} else
			{
				MentionUtil.showToast(activity, "请先发布招聘");
			}

		} else
		{
			MentionUtil.showToast(activity, "网络错误，点击重试");
			// This retry sends the activity's form data, whereas the refresh handler sends its
			// input params, and the reply goes to the cancel handler.
			CommonController.getInstance().post("http://api.recruit.example/company/getPublishJobListForInterview",
					InterviewResumeStoreActivity.getFormData(activity),
					activity, InterviewResumeStoreActivity.getCancelHandler(activity),
					InviteInterviewResp.class);
		}
	}
}
