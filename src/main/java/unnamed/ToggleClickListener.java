/*
 * Flips the wait-work switch on each click and stores the new state on the activity;
 * SubmitWorkInfoClickListener later sends that state as is_waitting.
 */
package unnamed;

import android.view.View;

import dy.job.WaitWorkActivity;

public class ToggleClickListener implements View.OnClickListener {
	
	final WaitWorkActivity activity;

	public ToggleClickListener(WaitWorkActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if (WaitWorkActivity.getWaitSwitch(activity).isChecked()) {
			WaitWorkActivity.getWaitSwitch(activity).setChecked(false);
			WaitWorkActivity.setWaitWorkOpen(activity, false);
		} else {
			WaitWorkActivity.getWaitSwitch(activity).setChecked(true);
			WaitWorkActivity.setWaitWorkOpen(activity, true);
		}
	}

}
