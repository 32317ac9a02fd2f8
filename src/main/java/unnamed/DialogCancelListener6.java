/*
 * Button listener that closes the given dialog with cancel, which, unlike dismiss, also notifies
 * any OnCancelListener registered on that dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.ExperienceDetailActivity;

public class DialogCancelListener6 implements View.OnClickListener {
    final ExperienceDetailActivity activity;

    final Dialog dialog;

    public DialogCancelListener6(ExperienceDetailActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
