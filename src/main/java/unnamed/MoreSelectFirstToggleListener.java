/*
 * Click handler that flips the first slip switch and stores the matching residence value, which
 * the confirm button returns as is_bonus.
 */
package unnamed;

import android.view.View;

import dy.dz.MoreSelectActivity;

public class MoreSelectFirstToggleListener implements View.OnClickListener {
    final MoreSelectActivity activity;

    public MoreSelectFirstToggleListener(MoreSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (MoreSelectActivity.getSlipSwitch1(activity).isChecked()) {
            // The value is inverted from the switch: unchecked gives "1", checked gives "0".
            MoreSelectActivity.getSlipSwitch1(activity).setChecked(false);
            MoreSelectActivity.setResidence(activity, "1");
        } else {
            MoreSelectActivity.getSlipSwitch1(activity).setChecked(true);
            MoreSelectActivity.setResidence(activity, "0");
        }
    }
}
