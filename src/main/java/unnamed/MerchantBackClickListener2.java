package unnamed;

import android.view.View;

import dy.job.MerchantLocation;

public class MerchantBackClickListener2 implements View.OnClickListener {

    final MerchantLocation merchantLocation;

    public MerchantBackClickListener2(MerchantLocation merchantLocation) {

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
