/*
 * Opens the employer's other stores list with the merchant id and shop name, then finishes the
 * current detail screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.job.MerchantDetailActivityNew;
import dy.job.OtherMerchantListActivity;

//雇主其他门店
public class OtherMerchantClickListener implements View.OnClickListener {
    
    final MerchantDetailActivityNew activity;
    
    
    public OtherMerchantClickListener(final MerchantDetailActivityNew man) {
        this.activity = man;
    }
    
    @Override
    public void onClick(final View v) {
        final Intent intent = new Intent(activity, OtherMerchantListActivity.class);
        intent.putExtra("merchant_id", MerchantDetailActivityNew.getMerchantId(activity));
        intent.putExtra("company_title", MerchantDetailActivityNew.getShopName(activity));
        activity.startActivity(intent);
        // Finishing after startActivity removes this screen from the back stack, so pressing back
        // from the list skips it.
        activity.finish();
    }
    
}
