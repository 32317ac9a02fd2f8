/*
 * Makes the tapped wheel item current with an animated scroll, the same behaviour as
 * TimeWheelClickListener.
 */
package unnamed;

import dy.dz.MoreSelectActivity;

import kankan.wheel.widget.OnWheelClickedListener;
import kankan.wheel.widget.WheelView;

public class WheelItemClickListener2 implements OnWheelClickedListener  {
    final MoreSelectActivity activity;

    public WheelItemClickListener2(MoreSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClicked(WheelView wheel, int itemIndex) {
        wheel.setCurrentItem(itemIndex, true);

    }

}
