/*
 * Pauses the banner auto-scroll while a finger is down or moving on the pager. It resumes the
 * scroll when the finger lifts or the gesture is cancelled.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import dy.fragment.FindJobFragment;

public class PagerTouchListener2 implements View.OnTouchListener {
  final FindJobFragment fragment;
  public PagerTouchListener2(FindJobFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    // Secondary-pointer actions match neither branch and leave the scroll state unchanged.
    int action = event.getAction();
    if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
      // 当页面被触摸时，停止自动滚动
      FindJobFragment.pauseAutoScroll(fragment);
    } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
      // 当触摸被取消或手指抬起时，恢复自动滚动
      FindJobFragment.resumeAutoScroll(fragment);
    }
    return false; // 返回 false，不消费触摸事件
  }
}
