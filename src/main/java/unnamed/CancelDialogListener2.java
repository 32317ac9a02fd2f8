/*
 * Click handler that cancels the dialog given to its constructor, so any cancel listener set on
 * that dialog runs before the dialog closes.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.MoreSelectActivity;

public class CancelDialogListener2 implements View.OnClickListener {

    final Dialog dialog;
    final MoreSelectActivity activity;

    public CancelDialogListener2(MoreSelectActivity dz2,Dialog dialog2) {
        this.activity =dz2;
        this.dialog =dialog2;
    }
    @Override
    public void onClick(View v) {
        dialog.cancel();
    }

}
