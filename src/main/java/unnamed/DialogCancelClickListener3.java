/*
 * Cancels the dialog passed in at construction when the bound view is clicked, closing it through
 * cancel rather than dismiss.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.DzRegisterActivity;

public class DialogCancelClickListener3 implements View.OnClickListener {
    final DzRegisterActivity activity;
    final Dialog dialog;

    public DialogCancelClickListener3(DzRegisterActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
