/*
 * Confirm button of the high-salary dialog that InviteSubmitListener builds. It writes the form
 * values captured earlier, together with the apply id, the resume user id and the selected job's
 * id and title, into the activity's confirm parameter maps. It then posts the invitation with
 * getConfirmRequestParams, so the reply arrives on the same invite-resume-store handler as the
 * direct path in InviteSubmitListener.
 */
package unnamed;

import android.view.View;

import dy.bean.InviteResumeStoreResp;
import dy.controller.CommonController;
import dy.dz.InterviewResumeStoreActivity;

class InviteConfirmListener implements View.OnClickListener {
	final String interviewTime;
	final String firstSalary;
	final String contact;
	final String phone;
	final String address;
	final String route;

	final InviteSubmitListener listener;

	/**
	 * The values are fixed as strings when the dialog is built, so edits made to the form while
	 * the dialog is open are not sent.
	 */
	InviteConfirmListener(final InviteSubmitListener inviteSubmitListener, final String interviewTime, final String firstSalary, final String contact, final String phone, final String address, final String route) {
		this.listener = inviteSubmitListener;
		this.interviewTime = interviewTime;
		this.firstSalary = firstSalary;
		this.contact = contact;
		this.phone = phone;
		this.address = address;
		this.route = route;
	}

	@Override
	public void onClick(final View v) {
		InterviewResumeStoreActivity.getConfirmApplyIdParams(listener.activity)
				.put("apply_id",
						InterviewResumeStoreActivity.getApplyId(listener.activity));
		InterviewResumeStoreActivity.getConfirmUserIdParams(listener.activity)
				.put("user_id",
						InterviewResumeStoreActivity.getResumeUserId(listener.activity));
		// The selected invite item is read again at click time; InviteSubmitListener checked it
		// was non-null before showing the dialog.
		InterviewResumeStoreActivity.getConfirmJobIdParams(listener.activity).put("job_id",
				InterviewResumeStoreActivity
						.getInviteItem(listener.activity).job_id);
		InterviewResumeStoreActivity.getConfirmJobTitleParams(listener.activity).put(
				"job_title",
				InterviewResumeStoreActivity
						.getInviteItem(listener.activity).title);
		InterviewResumeStoreActivity.getConfirmInterviewTimeParams(this.listener.activity).put(
				"interview_time",
				interviewTime);
		InterviewResumeStoreActivity
				.getConfirmFirstSalaryParams(this.listener.activity).put(
						"first_salary",
						firstSalary);
		InterviewResumeStoreActivity
				.getConfirmContactParams(this.listener.activity)
				.put("contact", contact);
		InterviewResumeStoreActivity
				.getConfirmPhoneNumberParams(this.listener.activity)
				.put("phone_number",
						phone);
		InterviewResumeStoreActivity
				.getConfirmAddressParams(this.listener.activity)
				.put("address", address);
		InterviewResumeStoreActivity
				.getConfirmRouteParams(this.listener.activity)
				.put("route", route);
		CommonController
				.getInstance()
				.post("http://api.recruit.example/company/InvitedInterviewV2",
						InterviewResumeStoreActivity
								.getConfirmRequestParams(this.listener.activity),
						this.listener.activity,
						InterviewResumeStoreActivity
								.getInviteResumeStoreHandler(this.listener.activity),
						InviteResumeStoreResp.class);
	}
}
