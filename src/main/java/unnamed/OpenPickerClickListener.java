/*
 * Forwards a click on the attached view to the activity's openPicker; the listener holds no state
 * of its own.
 */
package unnamed;

import android.view.View;

import dy.job.InputPersonalInfoFromHomeActivity;

public class OpenPickerClickListener implements View.OnClickListener {
	final InputPersonalInfoFromHomeActivity activity;

	public OpenPickerClickListener(InputPersonalInfoFromHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		InputPersonalInfoFromHomeActivity.openPicker(activity);
	}

}
