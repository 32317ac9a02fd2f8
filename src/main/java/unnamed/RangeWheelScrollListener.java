/*
 * Sets the activity's saving flag for the length of a wheel scroll, which makes
 * RangeWheelChangedListener skip its updates. Once scrolling ends, it writes both wheels' current
 * items plus the offset into the two labels.
 */
package unnamed;

import android.widget.TextView;

import dy.dz.MoreSelectActivity;

import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;

public class RangeWheelScrollListener implements OnWheelScrollListener {
    final WheelView leftWheel;
    final MoreSelectActivity activity;
    final int offset;
    final WheelView rightWheel;
    final TextView leftLabel;
    final TextView rightLabel;

    public RangeWheelScrollListener(MoreSelectActivity activity, WheelView wheel1, int i,WheelView wheel2,
                                    TextView textView1, TextView textView2) {
        this.activity = activity;
        this.leftWheel = wheel1;
        this.offset = i;
        this.rightWheel = wheel2;
        this.leftLabel=textView1;
        this.rightLabel=textView2;
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {
        MoreSelectActivity.setSaving(this.activity, true);
    }

    @Override
    public void onScrollingFinished(WheelView wheel) {
        // The flag is cleared before the wheels are read, so change events update the labels
        // again. For example, offset 30 and item 5 gives a label of 35.
        MoreSelectActivity.setSaving(this.activity, false);
        MoreSelectActivity.setDirty(this.activity, true);
        MoreSelectActivity.setDirty(this.activity, false);
        int pickerMin = leftWheel.getCurrentItem() + this.offset;
        int pickerMax = rightWheel.getCurrentItem() + this.offset;
        leftLabel.setText(new StringBuilder(String.valueOf(pickerMin)).toString());
        rightLabel.setText(new StringBuilder(String.valueOf(pickerMax)).toString());

    }


}
