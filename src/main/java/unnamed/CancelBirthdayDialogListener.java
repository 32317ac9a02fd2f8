/*
 * Click handler that cancels the birthday calendar dialog given to its constructor, leaving the
 * resume and the birthday views unchanged.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.PersonalInfoActivity;

public class CancelBirthdayDialogListener implements View.OnClickListener {
    final PersonalInfoActivity activity;
    final Dialog birthdayCalendarDialog;

    public CancelBirthdayDialogListener(PersonalInfoActivity personalInfoActivity, Dialog dialog) {
        this.activity = personalInfoActivity;
        this.birthdayCalendarDialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // cancel() also fires the dialog's cancel listener, if one is set, before the dialog
        // closes.
        this.birthdayCalendarDialog.cancel();
    }
}
