/*
 * Click handler that cancels the dialog given at construction. Cancelling, unlike a plain dismiss,
 * also notifies any cancel listener registered on that dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.InputPersonalInfoFromHomeActivity;

public class PersonalInfoCancelDialogClickListener implements View.OnClickListener {

    final InputPersonalInfoFromHomeActivity activity;
    final Dialog dialog;

    public PersonalInfoCancelDialogClickListener(final InputPersonalInfoFromHomeActivity activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.cancel();
    }

}
