/*
 * Same touch rule as the pager listener: down or move pauses Academy auto-scroll, up or cancel
 * resumes it.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import dy.fragment.AcademyFragment;

public class AcademyTouchListener implements View.OnTouchListener {

	/**
	 * 所属Fragment
	 */
	private final AcademyFragment fragment;

	public AcademyTouchListener(AcademyFragment fragment) {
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
		// The touch is not consumed, so the view it is attached to still receives and handles it.
		return false;
	}
}
