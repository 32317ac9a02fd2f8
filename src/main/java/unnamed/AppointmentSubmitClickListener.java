/*
 * Handles the appointment submit click: it sets result code 21 and only then finishes the
 * activity, so the caller receives that code.
 */
package unnamed;

import android.view.View;

import dy.job.InterviewAppointmentDetailActivity;

public class AppointmentSubmitClickListener implements View.OnClickListener {

	final InterviewAppointmentDetailActivity activity;
	
	public AppointmentSubmitClickListener(InterviewAppointmentDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.setResult(21);
		activity.finish();
	}

}
