package unnamed;

import android.view.MotionEvent;
import android.view.View;

import dy.job.InputPersonalInfoFromHomeActivity;

/**
 * Touch blocker for the home input screen; onTouch never reads the stored activity.
 */
public class HomeActivityTouchListener implements View.OnTouchListener {
	
	final InputPersonalInfoFromHomeActivity activity;

	public HomeActivityTouchListener (InputPersonalInfoFromHomeActivity activity) {
		this.activity = activity;
	}

	// Consumes every touch so it does not reach the views below.
	@Override
	public boolean onTouch(View arg0, MotionEvent event) {
		return true;
	}

}
