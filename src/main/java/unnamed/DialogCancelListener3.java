/*
 * Click listener that cancels the dialog it was built with, so a button inside that dialog can
 * close it through Dialog.cancel.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.MyAccountActivity;

public class DialogCancelListener3 implements View.OnClickListener {

    private final Dialog dialog;
    private final MyAccountActivity activity;

    public DialogCancelListener3(MyAccountActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.cancel();
    }
}
