/*
 * Writes hour and minute values from four wheels into four labels on every change. All four values
 * are recomputed from the wheels' current items whichever wheel moved, and they are written as
 * plain integers with no zero padding.
 */
package unnamed;

import android.widget.TextView;

import dy.dz.MoreSelectActivity;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

/**
 * Copies the four time wheels into their four labels as they change, unless a scroll is in
 * progress.
 */
public class TimeWheelChangedListener implements OnWheelChangedListener {
    /**
     * The start-hour wheel pairs with hourLabel and the start-minute wheel with minuteLabel; the
     * two end wheels pair with the two end labels in the same order.
     */
    final WheelView startHourWheel;
    final TextView hourLabel;
    final WheelView startMinuteWheel;
    final TextView minuteLabel;
    final TextView endHourLabel;
    final TextView endMinuteLabel;
    final MoreSelectActivity activity;
    final WheelView endHourWheel;
    final WheelView endMinuteWheel;

    public TimeWheelChangedListener(MoreSelectActivity activity, WheelView wheel1, WheelView wheel2,
            WheelView wheel3, WheelView wheel4, TextView textView1,
            TextView textView2, TextView textView3, TextView textView4) {

        this.activity = activity;
        this.startHourWheel = wheel1;
        this.startMinuteWheel = wheel2;
        this.endHourWheel = wheel3;
        this.endMinuteWheel = wheel4;
        this.hourLabel = textView1;
        this.minuteLabel = textView2;
        this.endHourLabel = textView3;
        this.endMinuteLabel = textView4;

    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // While the activity's saving flag is set, all four labels keep their previous text.
        if (!MoreSelectActivity.isSaving(this.activity)) {
            MoreSelectActivity.setDirty(this.activity, true);
            MoreSelectActivity.setDirty(this.activity, false);
            // minute wheels step in quarters of an hour
            int check_in_hour = this.startHourWheel.getCurrentItem() * 1;
            int check_in_min = this.startMinuteWheel.getCurrentItem() * 15;
            int check_out_hour = this.endHourWheel.getCurrentItem() * 1;
            int check_out_min = this.endMinuteWheel.getCurrentItem() * 15;
            // For example, hour items 8 and 17 with minute items 2 and 0 give labels 8, 30, 17 and
            // 0. A zero stays "0".
            this.hourLabel.setText("" + check_in_hour);
            this.minuteLabel.setText("" + check_in_min);
            this.endHourLabel.setText("" + check_out_hour);
            this.endMinuteLabel.setText("" + check_out_min);
        }

    }

}
