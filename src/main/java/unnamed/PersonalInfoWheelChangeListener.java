/*
 * Keeps a TextView showing the number chosen on a wheel. On each change, it adds a fixed offset to
 * the wheel's current index and writes the sum as text.
 */
package unnamed;

import android.widget.TextView;

import dy.job.InputPersonalInfoFromHomeActivity;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

public class PersonalInfoWheelChangeListener implements OnWheelChangedListener {

    final InputPersonalInfoFromHomeActivity activity;
    final WheelView wheel;
    final int offset;
    final TextView textView;

    public PersonalInfoWheelChangeListener(final InputPersonalInfoFromHomeActivity activity, final WheelView wheel, final int offset, final TextView textView) {
        this.activity = activity;
        this.wheel = wheel;
        this.offset = offset;
        this.textView = textView;
    }

    @Override
    public void onChanged(WheelView wheel2, int oldValue, int newValue) {
        // The change is skipped when the activity's wheel-updating flag is already set.
        if (!InputPersonalInfoFromHomeActivity.isWheelUpdating(this.activity)) {
            InputPersonalInfoFromHomeActivity.setWheelUpdating(this.activity, true);
            InputPersonalInfoFromHomeActivity.setWheelUpdating(this.activity, false);
            // Reads the wheel stored at construction, not the one passed to this callback. With
            // offset 140, index 30 shows "170".
            final int currentItem = wheel.getCurrentItem();
            final int showNum = currentItem + this.offset;
            this.textView.setText(showNum + "");
        }

    }

}
