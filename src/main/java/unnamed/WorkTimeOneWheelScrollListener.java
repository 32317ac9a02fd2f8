/*
 * Scroll handler for the four-wheel start/end time picker. It raises the activity's scrolling flag
 * when a scroll starts, which keeps the change listener idle. When the scroll finishes, it clears
 * the flag and writes the settled hour and minute values into four text views.
 */
package unnamed;

import android.widget.TextView;

import dy.dz.MoreSelectActivity;

import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;

public class WorkTimeOneWheelScrollListener
  implements OnWheelScrollListener
{
  final MoreSelectActivity activity;
  final WheelView hour1;
  final WheelView minute1;
  final WheelView hour2;
  final WheelView minute2;
  final TextView hours2;
  final TextView mins2;
  final TextView hours3;
  final TextView mins3;

  public WorkTimeOneWheelScrollListener(MoreSelectActivity paramMoreSelectActivity, WheelView paramWheelView1, WheelView paramWheelView2, WheelView paramWheelView3, WheelView paramWheelView4, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4)
  {
    this.activity = paramMoreSelectActivity;
    this.hour1 = paramWheelView1;
    this.minute1 = paramWheelView2;
    this.hour2 = paramWheelView3;
    this.minute2 = paramWheelView4;
    this.hours2 = paramTextView1;
    this.mins2 = paramTextView2;
    this.hours3 = paramTextView3;
    this.mins3 = paramTextView4;
  }

  @Override
  public void onScrollingFinished(WheelView paramWheelView)
  {
    // The flag is cleared first so that wheel changes after this scroll update the views again
    // through the change listener.
    MoreSelectActivity.setScrolling(this.activity, false);
    MoreSelectActivity.setTimeUpdating(this.activity, true);
    MoreSelectActivity.setTimeUpdating(this.activity, false);
    // minute wheels step by 15 minutes
    int i = 1 * this.hour1.getCurrentItem();
    int j = 15 * this.minute1.getCurrentItem();
    int k = 1 * this.hour2.getCurrentItem();
    int m = 15 * this.minute2.getCurrentItem();
    // Each hour shows its index and each minute its index times 15: indexes 18 and 3 give "18" and
    // "45", and a zero minute shows "0".
    this.hours2.setText(""+i);
    this.mins2.setText(""+j);
    this.hours3.setText(""+k);
    this.mins3.setText(""+m);
  }

  @Override
  public void onScrollingStarted(WheelView paramWheelView)
  {
    MoreSelectActivity.setScrolling(this.activity, true);
  }
}
