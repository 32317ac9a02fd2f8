/*
 * Click handler that closes the given dialog by calling cancel, not dismiss, so any cancel
 * listener on that dialog also runs.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.MoreSelectActivity;

public class MoreSelectDismissDialogListener implements View.OnClickListener {
    final MoreSelectActivity activity;
    final Dialog dialog;

    public MoreSelectDismissDialogListener(MoreSelectActivity activity, Dialog dialog) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
