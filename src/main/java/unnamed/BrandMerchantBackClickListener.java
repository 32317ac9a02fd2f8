/*
 * Click handler that closes the brand merchant list screen by finishing the activity passed to its
 * constructor.
 */
package unnamed;

import android.view.View;

import dy.job.MoreBrandMechantListActtivity;

public class BrandMerchantBackClickListener implements View.OnClickListener {

    final MoreBrandMechantListActtivity activity;

    public BrandMerchantBackClickListener(MoreBrandMechantListActtivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
