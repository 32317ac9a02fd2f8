/*
 * Finishes the merchant activity when the bound view is clicked, ending that screen.
 */
package unnamed;

import android.view.View;

import dy.dz.DzMoreMerchantActivity;

public class FinishClickListener4 implements View.OnClickListener {
    final DzMoreMerchantActivity activity;

    public FinishClickListener4(DzMoreMerchantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
