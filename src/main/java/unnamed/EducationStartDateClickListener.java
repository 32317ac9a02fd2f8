/*
 * Opens the year-month picker for the start date with years from 1989 to the current year,
 * preselecting the stored start year and month.
 */
package unnamed;

import dy.job.R;

import android.view.View;

import java.util.Calendar;

import dy.job.EducationDetailActivity;

public class EducationStartDateClickListener implements View.OnClickListener {

	final EducationDetailActivity activity;
	
	public EducationStartDateClickListener(final EducationDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		// 29 matches the start-date branch in EducationInputConfirmListener.
		EducationDetailActivity.openTimePickerDialog(activity, 29, 1989, Calendar.getInstance().get(Calendar.YEAR), EducationDetailActivity.getStartYear(activity), EducationDetailActivity.getStartMonth(activity), activity.getString(R.string.start_time_placeholder));
	}

}
