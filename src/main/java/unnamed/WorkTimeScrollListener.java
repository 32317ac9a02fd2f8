/*
 * Scroll listener for the four time wheels. It raises the activity's saving state when a drag
 * starts, so WorkTimeChangedListener skips its per-step label refresh, and when the drag ends it
 * lowers the state and refreshes all four labels once from the wheels' current items. Each start
 * must be matched by a finish, or the flag stays raised and later tap changes no longer update the
 * labels.
 */
package unnamed;

import android.widget.TextView;

import dy.dz.MoreSelectActivity;

import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;

public class WorkTimeScrollListener implements OnWheelScrollListener {
    final MoreSelectActivity activity;
    final WheelView startHourWheel;
    final WheelView startMinuteWheel;
    final WheelView endHourWheel;
    final WheelView endMinuteWheel;
    final TextView startHourText;
    final TextView startMinuteText;
    final TextView endHourText;
    final TextView endMinuteText;

    public WorkTimeScrollListener(MoreSelectActivity activity, WheelView startHourWheel, WheelView startMinuteWheel, WheelView endHourWheel, WheelView endMinuteWheel, TextView startHourText, TextView startMinuteText, TextView endHourText, TextView endMinuteText) {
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
        // Set before the drag's change events fire, so the changed listener ignores every
        // intermediate position.
        MoreSelectActivity.setSaving(this.activity, true);
    }

    @Override
    public void onScrollingFinished(final WheelView wheel) {
        // Cleared first so non-drag changes after this point update the labels through the changed
        // listener again.
        MoreSelectActivity.setSaving(this.activity, false);
        MoreSelectActivity.setDirty(this.activity, true);
        MoreSelectActivity.setDirty(this.activity, false);
        // Hours come straight from the index and minutes from index × 15, e.g. indexes 9 and 3
        // show 9 and 45.
        final int startHour = this.startHourWheel.getCurrentItem() * 1;
        final int startMinute = this.startMinuteWheel.getCurrentItem() * 15;
        final int endHour = this.endHourWheel.getCurrentItem() * 1;
        final int endMinute = this.endMinuteWheel.getCurrentItem() * 15;
        // All four labels are rewritten, whichever wheel finished scrolling, since the fields
        // cover every wheel.
        this.startHourText.setText("" + startHour);
        this.startMinuteText.setText("" + startMinute);
        this.endHourText.setText("" + endHour);
        this.endMinuteText.setText("" + endMinute);
    }
}
