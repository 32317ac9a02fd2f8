/*
 * Cancels the dialog it was built with on any click. Cancel, unlike dismiss, also runs any cancel
 * listener set on that dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.MerchantInfoActivity;

public class CancelDialogClickListener3 implements View.OnClickListener {
    final MerchantInfoActivity activity;
    final Dialog dialog;

    public CancelDialogClickListener3(MerchantInfoActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
