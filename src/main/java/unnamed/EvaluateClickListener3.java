/*
 * Opens the merchant's evaluation list, passing the merchant id, shop name and title suffix read
 * from MerchantDetailActivityNew as intent extras.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.job.EvaluateListFromMerchantActivity;
import dy.job.MerchantDetailActivityNew;

//评价
public class EvaluateClickListener3 implements View.OnClickListener {

    final MerchantDetailActivityNew activity;

    public EvaluateClickListener3(final MerchantDetailActivityNew man) {
        this.activity = man;
    }

    @Override
    public void onClick(final View v) {
        final Intent intent = new Intent(activity, EvaluateListFromMerchantActivity.class);
        // These keys must match what the receiving screen reads, since it can only look each value
        // up by its key.
        intent.putExtra("merchant_id", MerchantDetailActivityNew.getMerchantId(activity));
        intent.putExtra("company_title", MerchantDetailActivityNew.getShopName(activity));
        intent.putExtra("merchantTitle", MerchantDetailActivityNew.getShopTitleSuffix(activity));
        activity.startActivity(intent);
    }

}
