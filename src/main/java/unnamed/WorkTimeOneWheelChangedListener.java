/*
 * Change handler for a start/end time picker built from four wheels. Unless the activity's
 * scrolling flag is set, it reads the hour and minute wheels and writes their values into four
 * text views. While a scroll is running the change is skipped, and the matching scroll listener
 * fills the views once the scroll finishes.
 */
package unnamed;

import android.widget.TextView;

import dy.dz.MoreSelectActivity;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

public class WorkTimeOneWheelChangedListener
  implements OnWheelChangedListener
{
  final MoreSelectActivity activity;
  final WheelView hour1;
  final WheelView minute1;
  final WheelView hour2;
  final WheelView minute2;
  final TextView hours;
  final TextView mins;
  final TextView endHours;
  final TextView endMins;

  public WorkTimeOneWheelChangedListener(MoreSelectActivity paramMoreSelectActivity, WheelView paramWheelView1, WheelView paramWheelView2, WheelView paramWheelView3, WheelView paramWheelView4, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4)
  {
    this.activity = paramMoreSelectActivity;
    this.hour1 = paramWheelView1;
    this.minute1 = paramWheelView2;
    this.hour2 = paramWheelView3;
    this.minute2 = paramWheelView4;
    this.hours = paramTextView1;
    this.mins = paramTextView2;
    this.endHours = paramTextView3;
    this.endMins = paramTextView4;
  }

  @Override
  public void onChanged(WheelView paramWheelView, int paramInt1, int paramInt2)
  {
    // The scrolling flag is raised by the scroll listener's start callback and cleared by its
    // finish callback.
    if (!MoreSelectActivity.isScrolling(this.activity))
    {
      MoreSelectActivity.setTimeUpdating(this.activity, true);
      MoreSelectActivity.setTimeUpdating(this.activity, false);
      // minute wheels step by 15 minutes
      int i = 1 * this.hour1.getCurrentItem();
      int j = 15 * this.minute1.getCurrentItem();
      int m = 1 * this.hour2.getCurrentItem();
      int i1 = 15 * this.minute2.getCurrentItem();
      // Values are written unpadded: hour index 9 with minute index 2 shows "9" and "30", and a
      // zero minute shows "0", which the confirm handlers later turn into "00".
      this.hours.setText(""+i);
      this.mins.setText(""+j);
      this.endHours.setText(""+m);
      this.endMins.setText(""+i1);
    }
  }
}
