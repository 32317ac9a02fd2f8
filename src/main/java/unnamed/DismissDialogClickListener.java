/*
 * Cancels the dialog it was constructed with on any click of the attached view. That also runs any
 * cancel listener set on the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.MerchantInfoActivity;

public class DismissDialogClickListener implements View.OnClickListener {
    final MerchantInfoActivity activity;
    final Dialog dialog;

    public DismissDialogClickListener(MerchantInfoActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
