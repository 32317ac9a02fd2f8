/*
 * Slides views sideways by whole view widths: entering animations start one width off to the side
 * and end in place, and leaving ones run from in place to one width off. Showing makes the view
 * VISIBLE before its animation starts. Hiding sets GONE through a delayed post, not an animation
 * listener. The static latest map records each view's newest animation, so a stale hide cannot
 * hide a view that has since been shown again.
 */
package dy.util;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * 两级列表之间的滑动切换：
 * slideIn 从右侧滑入、slideOut 向左滑出，slideLeftIn 从左侧滑入、slideRightOut 向右滑出。
 * 滑入的 view 立即可见；滑出的 view 在动画结束时隐藏（GONE）。
 */
public class AnimationController {

	private final Context context;

	/** 每个 view 最近一次开始的动画；隐藏只在它仍是最近一次时发生。 */
	private static final Map<View, Animation> latest = new WeakHashMap<View, Animation>();

	public AnimationController(Context context) {
		this.context = context;
	}

	public void slideIn(View view, long durationMillis, long delayMillis) {
		// RELATIVE_TO_SELF 1.0f starts one full view width to the right; the -1.0f in slideLeftIn
		// starts one width to the left.
		show(view, 1.0f, durationMillis, delayMillis);
	}

	public void slideOut(View view, long durationMillis, long delayMillis) {
		hide(view, -1.0f, durationMillis, delayMillis);
	}

	public void slideLeftIn(View view, long durationMillis, long delayMillis) {
		show(view, -1.0f, durationMillis, delayMillis);
	}

	public void slideRightOut(View view, long durationMillis, long delayMillis) {
		hide(view, 1.0f, durationMillis, delayMillis);
	}

	private void show(View view, float fromXDelta, long durationMillis, long delayMillis) {
		Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, fromXDelta,
				Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
				Animation.RELATIVE_TO_SELF, 0f);
		animation.setDuration(durationMillis);
		animation.setStartOffset(delayMillis);
		latest.put(view, animation);
		view.setVisibility(View.VISIBLE);
		view.startAnimation(animation);
	}

	private void hide(final View view, float toXDelta, long durationMillis, long delayMillis) {
		final Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
				Animation.RELATIVE_TO_SELF, toXDelta, Animation.RELATIVE_TO_SELF, 0f,
				Animation.RELATIVE_TO_SELF, 0f);
		animation.setDuration(durationMillis);
		animation.setStartOffset(delayMillis);
		latest.put(view, animation);
		view.startAnimation(animation);
		// 按时钟隐藏，不依赖动画被绘制到结束
		view.postDelayed(new Runnable() {
			@Override
			public void run() {
				// Example: if slideOut and then slideIn run on the same view before this delay
				// ends, the map entry is replaced, so this hide returns and the view stays
				// visible.
				if (latest.get(view) != animation) {
					return;
				}
				view.clearAnimation();
				view.setVisibility(View.GONE);
			}
		}, durationMillis + delayMillis);
	}
}
