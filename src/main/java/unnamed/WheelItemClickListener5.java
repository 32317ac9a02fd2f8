/*
 * Makes a tap on a wheel item select it: the wheel scrolls to the tapped index, and the true
 * argument asks for an animated scroll.
 */
package unnamed;

import dy.job.ExperienceDetailActivity;

import kankan.wheel.widget.OnWheelClickedListener;
import kankan.wheel.widget.WheelView;

public class WheelItemClickListener5 implements OnWheelClickedListener {
    final ExperienceDetailActivity activity;

    public WheelItemClickListener5(ExperienceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClicked(WheelView wheel, int itemIndex) {
        wheel.setCurrentItem(itemIndex, true);
    }
}
