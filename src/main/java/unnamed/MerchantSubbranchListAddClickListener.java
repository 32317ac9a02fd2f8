/*
 * Click handler that opens the add-store screen for a result under request code 20, the same code
 * the list's other add buttons use.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.AddMerchantSubbranchActivity;
import dy.dz.MerchantSubbranchListActivity;

public class MerchantSubbranchListAddClickListener implements View.OnClickListener {
    final MerchantSubbranchListActivity activity;

    public MerchantSubbranchListAddClickListener(MerchantSubbranchListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, AddMerchantSubbranchActivity.class);
        activity.startActivityForResult(intent, 20);
    }
}
