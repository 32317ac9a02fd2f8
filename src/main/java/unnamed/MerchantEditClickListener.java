/*
 * Opens the ResettingMerchantLocation screen, handing it the merchant id and street read from the
 * MerchantLocation activity as bundle strings.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import dy.job.MerchantLocation;
import dy.job.ResettingMerchantLocation;

//商家地址修改
public class MerchantEditClickListener implements View.OnClickListener {
    final MerchantLocation merchantLocation;

    public MerchantEditClickListener(MerchantLocation merchantLocation) {
        this.merchantLocation = merchantLocation;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("merchant_id", MerchantLocation.getMerchantId(merchantLocation));
        bundle.putString("merchantStreet", MerchantLocation.getMerchantStreet(merchantLocation));
        // The bundle keys merchant_id and merchantStreet must match the keys the opened screen
        // reads.
        merchantLocation.openActivity(ResettingMerchantLocation.class, bundle);
    }
}
