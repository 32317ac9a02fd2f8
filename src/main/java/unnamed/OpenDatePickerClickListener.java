/*
 * Forwards a click on the attached view to the activity's openDatePicker, which does all the work.
 */
package unnamed;

import android.view.View;

import dy.job.InputPersonalInfoFromHomeActivity;

public class OpenDatePickerClickListener implements View.OnClickListener {
	final InputPersonalInfoFromHomeActivity activity;

	public OpenDatePickerClickListener(InputPersonalInfoFromHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		InputPersonalInfoFromHomeActivity.openDatePicker(activity);
	}

}
