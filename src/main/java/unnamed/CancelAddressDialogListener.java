/*
 * Click handler that cancels the dialog passed to its constructor; the click does not use the
 * activity reference.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.PersonalInfoActivity;

public class CancelAddressDialogListener implements View.OnClickListener {
    final PersonalInfoActivity activity;
    final Dialog dialog;

    public CancelAddressDialogListener(PersonalInfoActivity personalInfoActivity, Dialog dialog) {
        this.activity = personalInfoActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // cancel() is used rather than dismiss(), so any cancel listener set on the dialog also
        // runs.
        this.dialog.cancel();
    }
}
