/*
 * Pauses Find banner auto-scroll on touch down or move, and resumes it on touch up or cancel.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import dy.fragment.FindFragment;

public class FindPagerTouchListener implements View.OnTouchListener {

	/**
	 * 所属Fragment
	 */
	private final FindFragment fragment;

	public FindPagerTouchListener(FindFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_MOVE:
			FindFragment.pauseAutoScroll(fragment);
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			FindFragment.resumeAutoScroll(fragment);
			break;
		}
		// Returning false lets the pager still receive and process the same touch events.
		return false;
	}
}
