/*
 * Tracks wheel scrolling on the activity. When a scroll ends, it writes the wheel's current index
 * plus a fixed offset into a TextView, the same value the change listener shows.
 */
package unnamed;

import android.widget.TextView;

import dy.job.InputPersonalInfoFromHomeActivity;

import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;

public class PersonalInfoWheelScrollListener implements OnWheelScrollListener {

    final InputPersonalInfoFromHomeActivity activity;
    final WheelView wheel;
    final int offset;
    final TextView textView;

    public PersonalInfoWheelScrollListener(final InputPersonalInfoFromHomeActivity activity, final WheelView wheel, final int offset, final TextView textView) {
        this.activity = activity;
        this.wheel = wheel;
        this.offset = offset;
        this.textView = textView;
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {
        // The activity's scrolling flag stays set from the start of a scroll until it finishes.
        InputPersonalInfoFromHomeActivity.setScrolling(this.activity, true);
    }

    @Override
    public void onScrollingFinished(WheelView wheel2) {
        InputPersonalInfoFromHomeActivity.setScrolling(this.activity, false);
        InputPersonalInfoFromHomeActivity.setWheelUpdating(this.activity, true);
        InputPersonalInfoFromHomeActivity.setWheelUpdating(this.activity, false);

        // Uses the wheel given at construction. With offset 30, index 0 shows "30"; the value is
        // always the index plus the offset.
        final int n = this.wheel.getCurrentItem();
        final int showNum = n + this.offset;
        this.textView.setText(showNum + "");
    }

}
