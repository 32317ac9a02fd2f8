/*
 * Closes the interview appointment detail screen when the view it is attached to is clicked, by
 * finishing the activity given to its constructor.
 */
package unnamed;

import android.view.View;

import dy.job.InterviewAppointmentDetailActivity;

public class AppointmentCloseClickListener implements View.OnClickListener {

	final InterviewAppointmentDetailActivity activity;

	public AppointmentCloseClickListener(
			InterviewAppointmentDetailActivity interviewAppointmentDetailActivity) {
		activity = interviewAppointmentDetailActivity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
