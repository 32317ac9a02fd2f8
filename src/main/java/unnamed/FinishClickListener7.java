/*
 * Click listener that ends the merchant list activity by calling its finish method.
 */
package unnamed;

import android.view.View;

import dy.job.MerchantListActivity;

public class FinishClickListener7 implements View.OnClickListener {
    final MerchantListActivity activity;

    public FinishClickListener7(MerchantListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
