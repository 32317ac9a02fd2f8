/*
 * Click listener that closes the dialog passed in at construction with cancel(), which, unlike
 * dismiss(), also runs any cancel listener set on that dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.OneKeyJobSearchActivity;

public class DialogCancelClickListenerB implements View.OnClickListener {
    final OneKeyJobSearchActivity activity;
    final Dialog dialog;

    public DialogCancelClickListenerB(OneKeyJobSearchActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
