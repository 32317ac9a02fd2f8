/*
 * Validates the interview invitation form on InterviewResumeStoreActivity and sends it. onClick
 * checks, in order, that the job list reply has loaded, that it holds jobs, that a job is
 * selected, and that time, first salary, contact, phone, address and route are non-empty; it
 * toasts the first failure and stops there. A salary above 20000 opens a dialog whose
 * InviteConfirmListener sends the request or whose SalaryResetListener clears the salary.
 * Otherwise the fields go straight into the activity's parameter maps and are posted, and the
 * reply goes to the invite-resume-store handler.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.bean.InviteInterviewResp;
import dy.bean.InviteResumeStoreResp;
import dy.controller.CommonController;
import dy.dz.InterviewResumeStoreActivity;
import dy.util.MentionUtil;
import dy.view.SplashMyDialog;

public class InviteSubmitListener implements View.OnClickListener {
	final InterviewResumeStoreActivity activity;

	public InviteSubmitListener(final InterviewResumeStoreActivity activity) {
		this.activity = activity;
	}

	/**
	 * Returns true only when the text parses as a number greater than 20000: "20000" gives false
	 * and "20000.5" gives true. Text such as "abc" counts as not exceeding instead of failing.
	 */
	private static boolean exceedsSalary(final String salary) {
		try {
			return Double.parseDouble(salary) > 20000;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	@Override
	public void onClick(final View v) {
		// The time is read first but checked only after the job checks, so an empty time never
		// hides a missing job selection.
		final String interviewTime = InterviewResumeStoreActivity.getInterviewTimeEdit(activity).getText()
				.toString();
		// A null reply means the job list never loaded, so besides the toast the list request is
		// sent again. The user must click again once it arrives.
		if (InterviewResumeStoreActivity.getInviteResp(activity) == null) {
			MentionUtil.showToast(activity, "网络异常稍后重试");
			CommonController.getInstance().post(
					"http://api.recruit.example/company/getPublishJobListForInterview",
					InterviewResumeStoreActivity.getRequestParams(activity), activity,
					InterviewResumeStoreActivity.getInviteListHandler(activity),
					InviteInterviewResp.class);
		} else if (InterviewResumeStoreActivity.getInviteResp(activity).list == null) {
			MentionUtil.showToast(activity, "请先发布招聘");
		} else if (InterviewResumeStoreActivity.getInviteItem(activity) == null) {
			MentionUtil.showToast(activity, "请选择职位");
		} else if (TextUtils.isEmpty(interviewTime)) {
			MentionUtil.showToast(activity, "请输入面试时间");
		} else {
			final String firstSalary = InterviewResumeStoreActivity
					.getFirstSalaryEdit(activity).getText().toString();
			if (TextUtils.isEmpty(firstSalary)) {
				MentionUtil.showToast(activity, "请输入初定薪水");
			} else {
				final String contact = InterviewResumeStoreActivity.getContactEdit(activity)
						.getText().toString();
				if (TextUtils.isEmpty(contact)) {
					MentionUtil.showToast(activity, "请输入联系人");
				} else {
					final String phone = InterviewResumeStoreActivity.getPhoneEdit(activity)
							.getText().toString();
					if (TextUtils.isEmpty(phone)) {
						MentionUtil.showToast(activity, "请输入电话");
					} else {
						final String address = InterviewResumeStoreActivity
								.getAddressEdit(activity).getText().toString();
						if (TextUtils.isEmpty(address)) {
							MentionUtil.showToast(activity, "请输入地址");
						} else {
							final String route = InterviewResumeStoreActivity.getRouteEdit(activity)
									.getText().toString();
							if (TextUtils.isEmpty(route)) {
								MentionUtil.showToast(activity, "给面试人一点交通指引呗");
							} else if (exceedsSalary(firstSalary)) {
								// The dialog is kept in activity.myDialog so that
								// SalaryResetListener can dismiss it later.
								activity.myDialog = new SplashMyDialog(activity, "提示",
										"土豪，你确定每个月给" + firstSalary + "元薪水吗？",
										new InviteConfirmListener(this, interviewTime, firstSalary, contact, phone, address, route), new SalaryResetListener(this));
								activity.myDialog.show();
							} else {
								// These are the same fields InviteConfirmListener sends, but they
								// are written into a separate set of parameter maps and posted
								// with getRequestParams2.
								InterviewResumeStoreActivity.getApplyIdParams(activity).put(
										"apply_id",
										InterviewResumeStoreActivity.getApplyId(activity));
								InterviewResumeStoreActivity.getUserIdParams(activity).put(
										"user_id",
										InterviewResumeStoreActivity.getResumeUserId(activity));
								InterviewResumeStoreActivity.getJobIdParams(activity).put("job_id",
										InterviewResumeStoreActivity.getInviteItem(activity).job_id);
								InterviewResumeStoreActivity.getJobTitleParams(activity).put(
										"job_title",
										InterviewResumeStoreActivity.getInviteItem(activity)
												.title);
								InterviewResumeStoreActivity.getInterviewTimeParams(activity).put(
										"interview_time",
										interviewTime);
								InterviewResumeStoreActivity.getFirstSalaryParams(activity).put(
										"first_salary",
										firstSalary);
								InterviewResumeStoreActivity.getContactParams(activity).put(
										"contact", contact);
								InterviewResumeStoreActivity.getPhoneNumberParams(activity).put(
										"phone_number", phone);
								InterviewResumeStoreActivity.getAddressParams(activity).put(
										"address", address);
								InterviewResumeStoreActivity.getRouteParams(activity)
										.put("route", route);
								CommonController
										.getInstance()
										.post("http://api.recruit.example/company/InvitedInterviewV2",
												InterviewResumeStoreActivity.getRequestParams2(activity),
												activity,
												InterviewResumeStoreActivity.getInviteResumeStoreHandler(activity),
												InviteResumeStoreResp.class);
							}
						}
					}
				}
			}
		}
	}
}
