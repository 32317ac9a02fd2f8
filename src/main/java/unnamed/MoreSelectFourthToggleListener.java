/*
 * Click handler that flips the fourth slip switch and stores the result in workYears, which the
 * confirm button returns under the allowance key.
 */
package unnamed;

import android.view.View;

import dy.dz.MoreSelectActivity;

public class MoreSelectFourthToggleListener implements View.OnClickListener {
    final MoreSelectActivity activity;

    public MoreSelectFourthToggleListener(MoreSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (MoreSelectActivity.getSlipSwitch4(activity).isChecked()) {
            // Turning the switch off stores "1" and turning it on stores "0", the reverse of the
            // checked state.
            MoreSelectActivity.getSlipSwitch4(activity).setChecked(false);
            MoreSelectActivity.setWorkYears(activity, "1");
        } else {
            MoreSelectActivity.getSlipSwitch4(activity).setChecked(true);
            MoreSelectActivity.setWorkYears(activity, "0");
        }
    }
}
