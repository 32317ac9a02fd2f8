/*
 * Opens the year-month picker for the end date with years from 1989 to the current year,
 * preselecting the stored end year and month.
 */
package unnamed;

import dy.job.R;

import android.view.View;

import java.util.Calendar;

import dy.job.EducationDetailActivity;

public class EducationEndDateClickListener implements View.OnClickListener {

	final EducationDetailActivity activity;
	
	public EducationEndDateClickListener(final EducationDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		// 30 matches the end-date branch in EducationInputConfirmListener.
		EducationDetailActivity.openTimePickerDialog(activity, 30, 1989, Calendar.getInstance().get(Calendar.YEAR), EducationDetailActivity.getEndYear(activity), EducationDetailActivity.getEndMonth(activity), activity.getString(R.string.end_time_placeholder));
	}

}
