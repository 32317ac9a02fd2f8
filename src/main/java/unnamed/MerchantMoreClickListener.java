/*
 * Button action for the prompt dialog built by DzMainStateHandler: it opens DzMoreMerchantActivity
 * through the handler's activity, then dismisses the dialog stored on that activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.DzMainActivity;
import dy.dz.DzMoreMerchantActivity;

class MerchantMoreClickListener implements View.OnClickListener {
    final DzMainStateHandler owner;

    MerchantMoreClickListener(DzMainStateHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(owner.activity, DzMoreMerchantActivity.class);
        owner.activity.startActivity(i);
        DzMainActivity.getDialog(owner.activity).dismiss();
    }
}
