/*
 * Pauses Academy banner auto-scroll while a finger is down or moving, and resumes it on release or
 * cancel.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import dy.fragment.AcademyFragment;

public class AcademyPagerTouchListener implements View.OnTouchListener {

	/**
	 * 所属Fragment
	 */
	private final AcademyFragment fragment;

	public AcademyPagerTouchListener(AcademyFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_MOVE:
			AcademyFragment.pauseAutoScroll(fragment);
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			AcademyFragment.resumeAutoScroll(fragment);
			break;
		}
		// Returning false leaves the event unconsumed, so the pager still handles the swipe
		// itself.
		return false;
	}
}
