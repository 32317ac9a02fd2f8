/*
 * Closes the all-stores screen when its close control is tapped, by finishing the activity passed
 * in.
 */
package unnamed;

import android.view.View;

import dy.job.PinAllMerchantActivity;

public class PinAllMerchantCloseListener implements View.OnClickListener {
    final PinAllMerchantActivity activity;

    public PinAllMerchantCloseListener(PinAllMerchantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
