/*
 * Click handler that closes the merchant list screen by finishing the activity passed to its
 * constructor.
 */
package unnamed;

import android.view.View;

import dy.job.MoreMechantListActtivity;

public class MerchantListBackClickListener implements View.OnClickListener {


    final MoreMechantListActtivity activity;

    public MerchantListBackClickListener(MoreMechantListActtivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
