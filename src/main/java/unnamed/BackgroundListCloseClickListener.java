/*
 * Closes the background list screen by finishing the activity it was given whenever the attached
 * view is clicked.
 */
package unnamed;

import android.view.View;

import dy.job.UserBackgroundListActtivity;

public class BackgroundListCloseClickListener implements View.OnClickListener {

	final UserBackgroundListActtivity activity;
	public BackgroundListCloseClickListener(UserBackgroundListActtivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
