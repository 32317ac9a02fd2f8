/*
 * Click handler holding one dialog; clicking the view it is attached to cancels that dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.MoreSelectActivity;

public class CancelDialogClickListener4 implements View.OnClickListener {
    final MoreSelectActivity activity;
    final Dialog dialog;

    public CancelDialogClickListener4(MoreSelectActivity categoryActivity, Dialog dialog) {
        this.activity = categoryActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        // Cancelling fires any cancel listener registered on the dialog before the dialog is
        // dismissed.
        this.dialog.cancel();
    }
}
