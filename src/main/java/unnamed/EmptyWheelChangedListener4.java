/*
 * Wheel change listener whose callback does nothing, so a wheel that uses it reacts to no changes.
 */
package unnamed;

import dy.job.PersonalInfoActivity;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

public class EmptyWheelChangedListener4 implements OnWheelChangedListener {
    /**
     * Because the field shares the class's name, the simple name PersonalInfoActivity used as an
     * expression here refers to this field, not to the type.
     */
    final PersonalInfoActivity PersonalInfoActivity;

    public EmptyWheelChangedListener4(final PersonalInfoActivity robActivity) {
        this.PersonalInfoActivity = robActivity;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
    }
}
