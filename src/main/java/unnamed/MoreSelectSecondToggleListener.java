/*
 * Click handler that flips the second slip switch and stores the matching education value; the
 * confirm button returns that value as is_commission.
 */
package unnamed;

import android.view.View;

import dy.dz.MoreSelectActivity;

public class MoreSelectSecondToggleListener implements View.OnClickListener {
    final MoreSelectActivity activity;

    public MoreSelectSecondToggleListener(MoreSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (MoreSelectActivity.getSlipSwitch2(activity).isChecked()) {
            // The string written is the inverse of the switch: "1" when it becomes unchecked, "0"
            // when it becomes checked.
            MoreSelectActivity.getSlipSwitch2(activity).setChecked(false);
            MoreSelectActivity.setEducation(activity, "1");
        } else {
            MoreSelectActivity.getSlipSwitch2(activity).setChecked(true);
            MoreSelectActivity.setEducation(activity, "0");
        }
    }
}
