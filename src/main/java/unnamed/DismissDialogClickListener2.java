/*
 * Click handler holding one dialog; clicking the view it is attached to dismisses that dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.MoreSelectActivity;

public class DismissDialogClickListener2 implements View.OnClickListener {
    final MoreSelectActivity activity;
    final Dialog dialog;

    public DismissDialogClickListener2(MoreSelectActivity categoryActivity, Dialog dialog) {
        this.activity = categoryActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        // dismiss() closes the dialog without notifying its cancel listener; only dismiss
        // listeners are called.
        this.dialog.dismiss();
    }
}
