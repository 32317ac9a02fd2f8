/*
 * Click handler that dismisses its dialog rather than cancelling it, so a cancel listener set on
 * the dialog is not called.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.MoreSelectActivity;

public class HideDialogListener implements View.OnClickListener {

    final Dialog dialog;
    final MoreSelectActivity activity;

    public HideDialogListener(MoreSelectActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        this.dialog.dismiss();

    }

}
