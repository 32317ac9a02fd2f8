/*
 * Click handler that closes the more merchant screen by finishing the activity it was built with.
 */
package unnamed;

import android.view.View;

import dy.job.MoreMerchantActivity;

public class MoreMerchantBackClickListener implements View.OnClickListener {


    final MoreMerchantActivity activity;

    public MoreMerchantBackClickListener(MoreMerchantActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
