/*
 * Opens the contact list for a result with request code 20 and passes a "from" extra that names
 * the add-subbranch screen. Results come back to the subbranch detail activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.ContactListActivity;
import dy.dz.MerchantSubbranchDetailActivity;

public class ContactPickClickListener2 implements View.OnClickListener {
    final MerchantSubbranchDetailActivity activity;

    public ContactPickClickListener2(MerchantSubbranchDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ContactListActivity.class);
        intent.putExtra("from","AddMerchantSubbranchActivity");
        activity.startActivityForResult(intent, 20);
    }
}
