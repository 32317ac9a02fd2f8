/*
 * Wheel change listener whose onChanged has an empty body, so attaching it adds no reaction to
 * changes in the wheel value.
 */
package unnamed;

import dy.job.OneKeyJobSearchActivity;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

public class EmptyWheelChangedListener3 implements OnWheelChangedListener {
    final OneKeyJobSearchActivity activity;

    public EmptyWheelChangedListener3(OneKeyJobSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {}
}
