/*
 * Click handler bound to one dialog: any click on the attached view cancels that dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.MoreSelectActivity;

public class AltCancelDialogClickListener implements View.OnClickListener {
    final MoreSelectActivity activity;
    final Dialog dialog;

    public AltCancelDialogClickListener(MoreSelectActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        // cancel() runs the dialog's cancel listener, if one is set, before the dialog is
        // dismissed.
        this.dialog.cancel();
    }
}
