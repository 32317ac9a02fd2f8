/*
 * Click handler that opens the add-store screen with startActivityForResult and request code 20,
 * so the outcome returns to the list activity's onActivityResult tagged with 20.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.AddMerchantSubbranchActivity;
import dy.dz.MerchantSubbranchListActivity;

public class MerchantSubbranchListAddButtonListener implements View.OnClickListener {
    final MerchantSubbranchListActivity activity;

    public MerchantSubbranchListAddButtonListener(MerchantSubbranchListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, AddMerchantSubbranchActivity.class);
        activity.startActivityForResult(intent, 20);
    }
}
