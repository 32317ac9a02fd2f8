/*
 * Pauses the banner auto-scroll while a finger is down or moving on the pager, and resumes it on
 * release or cancel.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import dy.dz.JobDetailActivity;

/**
 * 轮播图触摸事件监听，手动滑动时停止自动轮播
 * 
 */
public class ScrollTouchListener implements View.OnTouchListener {
	final JobDetailActivity activity;

	public ScrollTouchListener(final JobDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(final View v, final MotionEvent event) {
		final int action = event.getAction();
		switch (action) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_MOVE:
			JobDetailActivity.pauseAutoScroll(activity);
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			JobDetailActivity.resumeAutoScroll(activity);
			break;
		}
		// Returning false leaves the event unconsumed, so the pager still receives it and can
		// swipe.
		return false;
	}
}
