/*
 * Click handler that cancels the dialog given at construction; any cancel listener on that dialog
 * runs, and the dialog is then dismissed.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.InputPersonalInfoFromHomeActivity;

public class PersonalInfoPickerDismissClickListener implements View.OnClickListener {

    final InputPersonalInfoFromHomeActivity activity;
    final Dialog dialog;

    public PersonalInfoPickerDismissClickListener(final InputPersonalInfoFromHomeActivity activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.cancel();
    }

}
