/*
 * Click handler that calls cancel on the dialog passed at construction, which also runs that
 * dialog's cancel listener if one is set.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.MoreSelectActivity;

public class MoreSelectCancelDialogListener implements View.OnClickListener {
    final MoreSelectActivity activity;
    final Dialog dialog;

    public MoreSelectCancelDialogListener(MoreSelectActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
