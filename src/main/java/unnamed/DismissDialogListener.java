/*
 * Click handler that cancels its dialog. A cancel listener on the dialog, if any, runs before the
 * dialog closes.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.MoreSelectActivity;

public class DismissDialogListener implements View.OnClickListener {

    final Dialog dialog;
    final MoreSelectActivity activity;

    public DismissDialogListener(MoreSelectActivity activity, Dialog dialog) {

        this.activity = activity;
        this.dialog = dialog;

    }

    @Override
    public void onClick(View v) {

        this.dialog.cancel();

    }

}
