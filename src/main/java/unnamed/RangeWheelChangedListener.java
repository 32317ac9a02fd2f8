/*
 * Keeps two labels in step with two wheels, showing each wheel's current item plus a fixed
 * minimum. Changes are ignored while the activity's saving flag is set, which
 * RangeWheelScrollListener does for the length of a scroll.
 */
package unnamed;

import android.widget.TextView;

import dy.dz.MoreSelectActivity;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

public class RangeWheelChangedListener implements OnWheelChangedListener {
    final TextView leftLabel;
    final TextView rightLabel;
    final WheelView leftWheel;
    final MoreSelectActivity activity;
    final WheelView rightWheel;
    final int minValue;

public RangeWheelChangedListener(MoreSelectActivity activity,WheelView wheel1 , int i,
                                 WheelView wheel2, TextView textView1,TextView textView2) {
    this.activity = activity;
    this.leftWheel = wheel1;
    this.minValue = i;
    this.rightWheel = wheel2;
    this.leftLabel=textView1;
    this.rightLabel=textView2;

}
@Override
public void onChanged(WheelView wheelView, int oldValue, int newValue) {
    if (!MoreSelectActivity.isSaving(this.activity)) {
        MoreSelectActivity.setDirty(this.activity, true);
        MoreSelectActivity.setDirty(this.activity, false);
        // With minValue 140 and the left wheel at item 10, the left label reads 150. Both labels
        // refresh whichever wheel changed.
        int pickerMin = leftWheel.getCurrentItem() + this.minValue;
        int pickerMax = rightWheel.getCurrentItem() + this.minValue;
        leftLabel.setText(new StringBuilder(String.valueOf(pickerMin)).toString());
        rightLabel.setText(new StringBuilder(String.valueOf(pickerMax)).toString());
    }
}

}
