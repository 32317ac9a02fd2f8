/*
 * Same pause and resume rule for Find auto-scroll, attached to another view: down or move pauses,
 * up or cancel resumes.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import dy.fragment.FindFragment;

public class FindTouchListener implements View.OnTouchListener {

	/**
	 * 所属Fragment
	 */
	private final FindFragment fragment;

	public FindTouchListener(FindFragment fragment) {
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
		// Not consuming the event leaves normal touch handling to the view.
		return false;
	}
}
