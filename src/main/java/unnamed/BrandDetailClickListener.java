/*
 * Opens the merchant detail screen for the brand of the enterprise currently shown, passing its
 * brand id in a Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import dy.job.MerchantActivityNew;
import dy.job.MerchantDetailActivity;

public class BrandDetailClickListener implements View.OnClickListener {
    
    final MerchantActivityNew activity;
    
    
    public BrandDetailClickListener(final MerchantActivityNew activity) {
        this.activity = activity;
    }
    
    @Override
    public void onClick(final View v) {
        Bundle bundle = new Bundle();
        // Reads the response saved by EnterpriseInfoHandler, so list.brandInfo must already be
        // loaded when the user clicks.
        bundle.putString("brandId", MerchantActivityNew.getEnterpriseInfo(activity).list.brandInfo.brand_id);
        activity.openActivity(MerchantDetailActivity.class, bundle);
    }
    
}
