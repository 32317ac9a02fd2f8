/*
 * Click handler that flips the third slip switch and records the new state in the activity's
 * industry value, returned by the confirm button as full_attendence.
 */
package unnamed;

import android.view.View;

import dy.dz.MoreSelectActivity;

public class MoreSelectThirdToggleListener implements View.OnClickListener {
    final MoreSelectActivity activity;

    public MoreSelectThirdToggleListener(MoreSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (MoreSelectActivity.getSlipSwitch3(activity).isChecked()) {
            // The stored value is the reverse of the switch: unchecking stores "1" and checking
            // stores "0".
            MoreSelectActivity.getSlipSwitch3(activity).setChecked(false);
            MoreSelectActivity.setIndustry(activity, "1");
        } else {
            MoreSelectActivity.getSlipSwitch3(activity).setChecked(true);
            MoreSelectActivity.setIndustry(activity, "0");
        }
    }
}
