/*
 * Floating-button handler that starts the add-store screen for a result with request code 20; its
 * result is delivered back to the list activity under that code.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.AddMerchantSubbranchActivity;
import dy.dz.MerchantSubbranchListActivity;

public class MerchantSubbranchListAddFabListener implements View.OnClickListener {
    final MerchantSubbranchListActivity activity;

    public MerchantSubbranchListAddFabListener(MerchantSubbranchListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, AddMerchantSubbranchActivity.class);
        activity.startActivityForResult(intent, 20);
    }
}
