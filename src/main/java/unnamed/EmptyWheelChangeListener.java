/*
 * Wheel change listener for the experience screen whose onChanged ignores the wheel and both
 * indexes, so registering it adds no reaction to wheel movement.
 */
package unnamed;

import dy.job.ExperienceDetailActivity;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

public class EmptyWheelChangeListener implements OnWheelChangedListener {
    final ExperienceDetailActivity activity;

    public EmptyWheelChangeListener(ExperienceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
    }
}
