/*
 * Click listener that closes the dialog passed in at construction with cancel(), which, unlike
 * dismiss(), also runs any cancel listener set on that dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.OneKeyJobSearchActivity;

public class DialogCancelClickListenerC implements View.OnClickListener {
    final OneKeyJobSearchActivity activity;
    final Dialog dialog;

    public DialogCancelClickListenerC(OneKeyJobSearchActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
