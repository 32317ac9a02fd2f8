/*
 * Makes a tapped wheel item the current one. The true argument scrolls the wheel to that item with
 * animation instead of jumping.
 */
package unnamed;

import dy.job.PersonalInfoActivity;

import kankan.wheel.widget.OnWheelClickedListener;
import kankan.wheel.widget.WheelView;

public class WheelItemClickListener7 implements OnWheelClickedListener {
    final PersonalInfoActivity activity;

    public WheelItemClickListener7(PersonalInfoActivity personalInfoActivity) {
        this.activity = personalInfoActivity;
    }

    @Override
    public void onItemClicked(WheelView wheel, int itemIndex) {
        wheel.setCurrentItem(itemIndex, true);
    }
}
