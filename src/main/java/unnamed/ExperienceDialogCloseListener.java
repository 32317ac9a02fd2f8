/*
 * Button listener that closes the given dialog with dismiss; unlike cancel, dismiss skips any
 * OnCancelListener and only fires an OnDismissListener.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.ExperienceDetailActivity;

public class ExperienceDialogCloseListener implements View.OnClickListener {
    final ExperienceDetailActivity activity;

    final Dialog dialog;

    public ExperienceDialogCloseListener(ExperienceDetailActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
