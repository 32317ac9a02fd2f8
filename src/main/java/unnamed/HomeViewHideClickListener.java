/*
 * Hides the home activity's tip layout when clicked, using GONE so the layout also stops taking up
 * space.
 */
package unnamed;

import android.view.View;

import dy.job.InputPersonalInfoFromHomeActivity;

public class HomeViewHideClickListener implements View.OnClickListener {
	
	final InputPersonalInfoFromHomeActivity activity;

	public HomeViewHideClickListener (InputPersonalInfoFromHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		InputPersonalInfoFromHomeActivity.getTipLayout(activity).setVisibility(View.GONE);
	}
}
