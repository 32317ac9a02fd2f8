/*
 * Scroll listener for the four time wheels. When a drag starts it sets the activity's saving
 * state, which makes the changed listeners skip their per-step refresh. When the drag ends it
 * clears that state and rewrites all four labels once from the wheels' current items. The start
 * and finish callbacks must come in pairs, or the flag stays set and tap changes stop refreshing
 * the labels.
 */
package unnamed;

import android.widget.TextView;

import dy.dz.MoreSelectActivity;

import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;

public class AltWorkTimeScrollListener implements OnWheelScrollListener {
    final MoreSelectActivity activity;
    final WheelView startHourWheel;
    final WheelView startMinuteWheel;
    final WheelView endHourWheel;
    final WheelView endMinuteWheel;
    final TextView startHourText;
    final TextView startMinuteText;
    final TextView endHourText;
    final TextView endMinuteText;

    public AltWorkTimeScrollListener(MoreSelectActivity activity, WheelView startHourWheel, WheelView startMinuteWheel, WheelView endHourWheel, WheelView endMinuteWheel, TextView startHourText, TextView startMinuteText, TextView endHourText, TextView endMinuteText) {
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
    public void onScrollingStarted(final WheelView wheel) {
        // Set before the drag's change events arrive, so intermediate positions do not rewrite the
        // labels.
        MoreSelectActivity.setSaving(this.activity, true);
    }

    @Override
    public void onScrollingFinished(final WheelView wheel) {
        // Cleared first so later non-drag changes, such as a tap on an item, refresh the labels
        // through the changed listener again.
        MoreSelectActivity.setSaving(this.activity, false);
        MoreSelectActivity.setDirty(this.activity, true);
        MoreSelectActivity.setDirty(this.activity, false);
        // Same mapping as the changed listener: hour is the index and minute is index × 15, so
        // indexes 8 and 2 show 8 and 30.
        final int startHour = this.startHourWheel.getCurrentItem() * 1;
        final int startMinute = this.startMinuteWheel.getCurrentItem() * 15;
        final int endHour = this.endHourWheel.getCurrentItem() * 1;
        final int endMinute = this.endMinuteWheel.getCurrentItem() * 15;
        // Every label is refreshed, not only the one for the wheel that stopped, because the
        // fields cover all four wheels.
        this.startHourText.setText("" + startHour);
        this.startMinuteText.setText("" + startMinute);
        this.endHourText.setText("" + endHour);
        this.endMinuteText.setText("" + endMinute);
    }
}
