/*
 * Click handler tied to a single dialog, cancelling it on any click of the view it is set on.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.MoreSelectActivity;

public class AltCancelDialogClickListener2 implements View.OnClickListener {
    final MoreSelectActivity activity;
    final Dialog dialog;

    public AltCancelDialogClickListener2(MoreSelectActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        // Cancelling rather than dismissing lets a cancel listener on the dialog react to this
        // close.
        this.dialog.cancel();
    }
}
