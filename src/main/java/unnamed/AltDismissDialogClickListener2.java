/*
 * Click handler that dismisses the dialog given to its constructor whenever the attached view is
 * clicked.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.MoreSelectActivity;

public class AltDismissDialogClickListener2 implements View.OnClickListener {
    final MoreSelectActivity activity;
    final Dialog dialog;

    public AltDismissDialogClickListener2(MoreSelectActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        // Dismissing skips any cancel listener, unlike the cancel-based click handlers in this
        // package.
        this.dialog.dismiss();
    }
}
