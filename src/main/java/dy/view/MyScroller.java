/*
 * A Scroller that replaces every requested scroll duration with its own duration field.
 */
package dy.view;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * ViewPager的滚动器，翻页时用固定的较长时长，使轮播图平缓切换
 */
public class MyScroller extends Scroller {

	/** 翻页时长（毫秒） */
	private int duration = 1000;

	public MyScroller(Context context, Interpolator interpolator) {
		super(context, interpolator);
	}

	@Override
	public void startScroll(int startX, int startY, int dx, int dy, int duration) {
		// The passed duration is ignored, so every page change takes 1000 ms whatever the pager
		// asked for.
		super.startScroll(startX, startY, dx, dy, this.duration);
	}

	@Override
	public void startScroll(int startX, int startY, int dx, int dy) {
		// This overload would otherwise use the Scroller default; it is forced to the same 1000
		// ms.
		super.startScroll(startX, startY, dx, dy, this.duration);
	}
}
