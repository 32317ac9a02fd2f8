/*
 * Back button handler for the store list screen; a click calls finish, closing the activity.
 */
package unnamed;

import android.view.View;

import dy.dz.MerchantSubbranchListActivity;

public class MerchantSubbranchListBackListener implements View.OnClickListener {
    final MerchantSubbranchListActivity activity;

    public MerchantSubbranchListBackListener(MerchantSubbranchListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
