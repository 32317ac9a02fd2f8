/*
 * Tap handler for a wheel. Tapping an item makes it the current item, and the wheel scrolls there
 * with animation because the second argument is true.
 */
package unnamed;

import dy.job.InputPersonalInfoFromHomeActivity;

import kankan.wheel.widget.OnWheelClickedListener;
import kankan.wheel.widget.WheelView;

public class PersonalInfoWheelClickListener implements OnWheelClickedListener {

    final InputPersonalInfoFromHomeActivity activity;

    public PersonalInfoWheelClickListener(final InputPersonalInfoFromHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClicked(WheelView wheel, int itemIndex) {
        wheel.setCurrentItem(itemIndex, true);
    }

}
