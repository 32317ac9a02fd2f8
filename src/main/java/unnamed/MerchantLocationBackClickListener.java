/*
 * Holds the merchant location activity so that a click on the attached view ends it. Nothing else
 * is kept or changed.
 */
package unnamed;

import android.view.View;

import dy.job.MerchantLocation;

public class MerchantLocationBackClickListener implements View.OnClickListener {

    final MerchantLocation merchantLocation;

    public MerchantLocationBackClickListener(MerchantLocation merchantLocation) {

        this.merchantLocation = merchantLocation;
    }

    /**
     * Closes the merchant location screen when the back button is tapped.
     */
    @Override
    public void onClick(View v) {
        merchantLocation.finish();
    }
}
