/*
 * Dismisses the given dialog on click by cancelling it. Cancelling also fires any cancel listener
 * set on that dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.CertificateActivity;

// CANCEL
public class CertificateDialogCancelListener implements View.OnClickListener {
    final CertificateActivity activity;
    final Dialog dialog;
    public CertificateDialogCancelListener(CertificateActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
