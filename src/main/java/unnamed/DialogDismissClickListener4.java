/*
 * Click listener that closes the dialog passed in at construction with dismiss(), so the dialog's
 * dismiss listener runs but its cancel listener is not called.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.OneKeyJobSearchActivity;

public class DialogDismissClickListener4 implements View.OnClickListener {
    final OneKeyJobSearchActivity activity;
    final Dialog dialog;

    public DialogDismissClickListener4(OneKeyJobSearchActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
