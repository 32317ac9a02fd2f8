/*
 * Splits a touch stream into pinch scaling and drags for an OnGestureListener. Every event goes
 * first to a ScaleGestureDetector, whose listener adapter is built with this object. The detector
 * then works out the mean position of the fingers down. A move while no pinch is in progress
 * reports the change in that mean since the last event as a drag.
 */
package dy.photoview;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import unnamed.ScaleGestureListenerAdapter;

/**
 * 把触摸事件分为双指缩放和单指拖动，交给OnGestureListener
 */
public class FroyoGestureDetector {

	/**
	 * 缩放和拖动的回调
	 */
	public interface OnGestureListener {
		void onDrag(float dx, float dy);

		void onScale(float scaleFactor, float focusX, float focusY);
	}

	public OnGestureListener mListener;
	private final ScaleGestureDetector scaleDetector;
	/**
	 * The mean finger position of the previous event, updated on every action.
	 */
	private float lastTouchX;
	private float lastTouchY;

	public FroyoGestureDetector(Context context, OnGestureListener listener) {
		this.mListener = listener;
		scaleDetector = new ScaleGestureDetector(context, new ScaleGestureListenerAdapter(this));
	}

	public boolean isScaling() {
		return scaleDetector.isInProgress();
	}

	public boolean onTouchEvent(MotionEvent ev) {
		scaleDetector.onTouchEvent(ev);
		// 多指时用各指的平均位置
		float x = 0;
		float y = 0;
		int count = ev.getPointerCount();
		// 抬起的那根手指不计入平均位置
		int skip = ev.getActionMasked() == MotionEvent.ACTION_POINTER_UP ? ev.getActionIndex() : -1;
		for (int i = 0; i < count; i++) {
			if (i == skip) {
				continue;
			}
			x += ev.getX(i);
			y += ev.getY(i);
		}
		if (skip >= 0) {
			count--;
		}
		x /= count;
		y /= count;
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_MOVE:
			// During a pinch the mean still moves, but it is not reported as a drag.
			if (!isScaling()) {
				mListener.onDrag(x - lastTouchX, y - lastTouchY);
			}
			break;
		default:
			break;
		}
		// Also stored on down and pointer events, so the first move measures from where the
		// fingers actually are.
		lastTouchX = x;
		lastTouchY = y;
		// Every event is consumed.
		return true;
	}
}
