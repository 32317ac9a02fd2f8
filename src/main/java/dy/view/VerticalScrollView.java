/*
 * A ScrollView that stops intercepting a touch gesture once it has moved further sideways than
 * vertically, so horizontally scrolling children such as a ViewPager receive it.
 */
package dy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * 只拦截竖直方向滑动的ScrollView，横向滑动留给其中的ViewPager
 */
public class VerticalScrollView extends ScrollView {

	private float downX;
	private float downY;

	public VerticalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// These record where the gesture started; each move is compared with this point, not
			// with the previous move.
			downX = ev.getX();
			downY = ev.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			// 横向位移大于竖向位移时不拦截
			if (Math.abs(ev.getX() - downX) > Math.abs(ev.getY() - downY)) {
				return false;
			}
			break;
		default:
			break;
		}
		return super.onInterceptTouchEvent(ev);
	}
}
