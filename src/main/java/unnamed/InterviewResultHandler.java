/*
 * Fills the interview form of InterviewResumeStoreActivity from an InterviewResultResp delivered
 * as the message object. On success it sets the interview time, address, first salary, route,
 * phone number and contact fields; otherwise it shows the response's error as a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.InterviewResultResp;
import dy.dz.InterviewResumeStoreActivity;
import dy.util.MentionUtil;

public class InterviewResultHandler extends Handler {
	final InterviewResumeStoreActivity activity;

	public InterviewResultHandler(InterviewResumeStoreActivity mainActivity) {
		activity = mainActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		InterviewResultResp resp = (InterviewResultResp) msg.obj;
		if (resp.success == 1) {

			// Concatenating with an empty string turns each value into text, so a null field shows
			// as the word null instead of throwing.
			InterviewResumeStoreActivity.getInterviewTimeEdit(activity).setText(""
					+ resp.list.interview_time);
			InterviewResumeStoreActivity.getAddressEdit(activity).setText(""
					+ resp.list.address);
			InterviewResumeStoreActivity.getFirstSalaryEdit(activity).setText(""
					+ resp.list.first_salary);
			InterviewResumeStoreActivity.getRouteEdit(activity).setText(""
					+ resp.list.route);
			InterviewResumeStoreActivity.getPhoneEdit(activity).setText(""
					+ resp.list.phone_number);
			InterviewResumeStoreActivity.getContactEdit(activity).setText(""
					+ resp.list.contact);

		} else {
			MentionUtil.showToast(activity, resp.error);
		}
	}

}
