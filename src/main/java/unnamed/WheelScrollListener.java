/*
 * Tracks a wheel's scroll gestures on the activity. Starting a scroll sets the activity's
 * scrolling flag. Finishing clears it and writes the wheel's current index plus offset into a
 * value view. WheelValueListener skips updates while that flag is set, so during a drag the view
 * is written once, when the scroll ends.
 */
package unnamed;

import android.widget.TextView;

import dy.job.PersonalInfoActivity;

import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;

public class WheelScrollListener implements OnWheelScrollListener {
    final PersonalInfoActivity activity;
    final WheelView wheel;
    final int offset;
    final TextView valueView;

    public WheelScrollListener(PersonalInfoActivity personalInfoActivity, WheelView wheel, int offset, TextView valueView) {
        this.activity = personalInfoActivity;
        this.wheel = wheel;
        this.offset = offset;
        this.valueView = valueView;
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {
        PersonalInfoActivity.setScrolling(this.activity, true);
    }

    @Override
    public void onScrollingFinished(WheelView wheel) {
        PersonalInfoActivity.setScrolling(this.activity, false);
        PersonalInfoActivity.setUpdating(this.activity, true);
        PersonalInfoActivity.setUpdating(this.activity, false);
        // Reads the wheel given to the constructor, not the callback's argument; e.g. with offset
        // 140 and current item 30, the view shows 170.
        int val = this.wheel.getCurrentItem() + this.offset;
        this.valueView.setText("" + val);
    }
}
