/*
 * Receives value changes from a wheel widget on the personal-info form and does nothing with them.
 */
package unnamed;

import dy.job.InputPersonalInfoActivity;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

public class WheelChangeNoOpListener implements OnWheelChangedListener {
    final InputPersonalInfoActivity activity;

    public WheelChangeNoOpListener(InputPersonalInfoActivity activity) {
        this.activity = activity;
    }

    public void onChanged(WheelView wheel, int oldValue, int newValue) {
    }
}
