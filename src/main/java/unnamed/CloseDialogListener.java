/*
 * Click handler that cancels its dialog, so any cancel listener on the dialog runs before the
 * dialog is dismissed.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.MoreSelectActivity;

public class CloseDialogListener implements View.OnClickListener {

   final Dialog dialog;
    final MoreSelectActivity activity;

    public CloseDialogListener(MoreSelectActivity activity, Dialog dialog) {

        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        this.dialog.cancel();

    }

}
