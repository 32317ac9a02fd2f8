/*
 * Scrolls the wheel it is attached to onto the tapped item; passing true to setCurrentItem
 * animates the move.
 */
package unnamed;

import dy.dz.MoreSelectActivity;

import kankan.wheel.widget.OnWheelClickedListener;
import kankan.wheel.widget.WheelView;

public class TimeWheelClickListener implements OnWheelClickedListener {
    final MoreSelectActivity activity;

    public TimeWheelClickListener(MoreSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClicked(WheelView wheel, int itemIndex) {
        wheel.setCurrentItem(itemIndex, true);

    }

}
