/*
 * Implements OnWheelChangedListener with an empty onChanged, so wheel moves trigger nothing here,
 * and the held activity is never read.
 */
package unnamed;

import dy.dz.AddRecruitActivityV2;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

/**
 * Wheel change listener that ignores changes.
 */
public class RecruitWheelChangeListener implements OnWheelChangedListener {
    final AddRecruitActivityV2 activity;

    public RecruitWheelChangeListener(AddRecruitActivityV2 activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {

    }
}
