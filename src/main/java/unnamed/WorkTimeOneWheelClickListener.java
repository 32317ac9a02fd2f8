/*
 * Wheel click handler that makes the tapped item the wheel's current item with animation, so
 * tapping an item acts like scrolling to it.
 */
package unnamed;

import dy.dz.MoreSelectActivity;

import kankan.wheel.widget.OnWheelClickedListener;
import kankan.wheel.widget.WheelView;

public class WorkTimeOneWheelClickListener
  implements OnWheelClickedListener
{
  final MoreSelectActivity activity;

  public WorkTimeOneWheelClickListener(MoreSelectActivity paramMoreSelectActivity)
  {
    this.activity = paramMoreSelectActivity;
  }

  @Override
  public void onItemClicked(WheelView paramWheelView, int paramInt)
  {
    paramWheelView.setCurrentItem(paramInt, true);
  }
}
