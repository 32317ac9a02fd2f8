/*
 * Keeps four text labels in step with four time wheels. On any wheel change it reads the current
 * item of all four wheels, turns each index into an hour or a quarter-hour minute value and
 * rewrites every label. The refresh is skipped while the activity's isSaving state is true, which
 * the scroll listeners in this package set through setSaving for the length of a drag.
 */
package unnamed;

import android.widget.TextView;

import dy.dz.MoreSelectActivity;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

public class AltWorkTimeChangedListener implements OnWheelChangedListener {
    final MoreSelectActivity activity;
    final WheelView startHourWheel;
    final WheelView startMinuteWheel;
    final WheelView endHourWheel;
    final WheelView endMinuteWheel;
    final TextView startHourText;
    final TextView startMinuteText;
    final TextView endHourText;
    final TextView endMinuteText;

    public AltWorkTimeChangedListener(MoreSelectActivity activity, WheelView startHourWheel, WheelView startMinuteWheel, WheelView endHourWheel, WheelView endMinuteWheel, TextView startHourText, TextView startMinuteText, TextView endHourText, TextView endMinuteText) {
        this.activity = activity;
        this.startHourWheel = startHourWheel;
        this.startMinuteWheel = startMinuteWheel;
        this.endHourWheel = endHourWheel;
        this.endMinuteWheel = endMinuteWheel;
        this.startHourText = startHourText;
        this.startMinuteText = startMinuteText;
        this.endHourText = endHourText;
        this.endMinuteText = endMinuteText;
    }

    @Override
    public void onChanged(final WheelView wheel, final int oldValue, final int newValue) {
        // Skipped during a drag; the scroll listener clears the flag at drag end and refreshes the
        // labels itself.
        if (!MoreSelectActivity.isSaving(this.activity)) {
            MoreSelectActivity.setDirty(this.activity, true);
            MoreSelectActivity.setDirty(this.activity, false);
            // Hours equal the item index and minutes step by 15, so minute index 2 shows 30 and
            // index 3 shows 45.
            final int startHour = this.startHourWheel.getCurrentItem() * 1;
            final int startMinute = this.startMinuteWheel.getCurrentItem() * 15;
            final int endHour = this.endHourWheel.getCurrentItem() * 1;
            final int endMinute = this.endMinuteWheel.getCurrentItem() * 15;
            // All four labels are rewritten from the wheels, so the wheel, oldValue and newValue
            // arguments are not consulted.
            this.startHourText.setText("" + startHour);
            this.startMinuteText.setText("" + startMinute);
            this.endHourText.setText("" + endHour);
            this.endMinuteText.setText("" + endMinute);
        }
    }
}
