/*
 * Click handler that flips the fifth slip switch and records the new state in the activity's
 * salary value. The confirm button returns that value as the insurance extra.
 */
package unnamed;

import android.view.View;

import dy.dz.MoreSelectActivity;

public class MoreSelectFifthToggleListener implements View.OnClickListener {
    final MoreSelectActivity activity;

    public MoreSelectFifthToggleListener(MoreSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (MoreSelectActivity.getSlipSwitch5(activity).isChecked()) {
            // The stored string is the opposite of the switch: unchecking stores "1" and checking
            // stores "0".
            MoreSelectActivity.getSlipSwitch5(activity).setChecked(false);
            MoreSelectActivity.setSalary(activity, "1");
        } else {
            MoreSelectActivity.getSlipSwitch5(activity).setChecked(true);
            MoreSelectActivity.setSalary(activity, "0");
        }
    }
}
