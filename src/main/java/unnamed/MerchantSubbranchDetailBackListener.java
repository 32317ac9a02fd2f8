/*
 * Back button handler for the store detail screen; a click calls finish on the activity, closing
 * it.
 */
package unnamed;

import android.view.View;

import dy.dz.MerchantSubbranchDetailActivity;

public class MerchantSubbranchDetailBackListener implements View.OnClickListener {
    final MerchantSubbranchDetailActivity activity;

    public MerchantSubbranchDetailBackListener(MerchantSubbranchDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
