/*
 * Wheel click handler: tapping an item moves the tapped wheel to that item's index.
 */
package unnamed;

import dy.dz.MoreSelectActivity;

import kankan.wheel.widget.OnWheelClickedListener;
import kankan.wheel.widget.WheelView;

public class AltWheelItemClickListener implements OnWheelClickedListener {
    final MoreSelectActivity activity;

    public AltWheelItemClickListener(MoreSelectActivity categoryActivity) {
        this.activity = categoryActivity;
    }

    @Override
    public void onItemClicked(final WheelView wheel, final int itemIndex) {
        // The true argument makes the wheel animate to the item rather than jump there.
        wheel.setCurrentItem(itemIndex, true);
    }
}
