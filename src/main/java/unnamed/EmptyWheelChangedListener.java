/*
 * Wheel change listener whose callback does nothing, so a wheel it is attached to changes
 * selection with no side effect.
 */
package unnamed;

import dy.dz.MoreSelectActivity;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

public class EmptyWheelChangedListener
  implements OnWheelChangedListener
{
  final MoreSelectActivity activity;

  public EmptyWheelChangedListener(MoreSelectActivity paramMoreSelectActivity)
  {
    this.activity = paramMoreSelectActivity;
  }

  @Override
  public void onChanged(WheelView paramWheelView, int paramInt1, int paramInt2)
  {
  }
}
