/*
 * Writes a wheel's current index plus offset into a value view on every change that happens while
 * the activity's scrolling flag is clear. During a drag the flag is set, so WheelScrollListener
 * writes the final value instead.
 */
package unnamed;

import android.widget.TextView;

import dy.job.PersonalInfoActivity;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

public class WheelValueListener implements OnWheelChangedListener {
    final PersonalInfoActivity activity;
    final WheelView wheel;
    final int offset;
    final TextView valueView;

    public WheelValueListener(PersonalInfoActivity activity, WheelView wheel, int offset, TextView valueView) {
        this.activity = activity;
        this.wheel = wheel;
        this.offset = offset;
        this.valueView = valueView;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        if (!PersonalInfoActivity.isScrolling(this.activity)) {
            PersonalInfoActivity.setUpdating(this.activity, true);
            PersonalInfoActivity.setUpdating(this.activity, false);
            // Uses the constructor's wheel and offset, e.g. offset 30 and item 20 show 50.
            int val = this.wheel.getCurrentItem() + this.offset;
            this.valueView.setText("" + val);
        }
    }
}
