/*
 * Click handler that cancels the picker dialog passed to its constructor; the click does not use
 * the activity reference.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.PersonalInfoActivity;

public class CancelPickerListener implements View.OnClickListener {
    final PersonalInfoActivity activity;
    final Dialog dialog;

    public CancelPickerListener(PersonalInfoActivity personalInfoActivity, Dialog dialog) {
        this.activity = personalInfoActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // cancel() runs the dialog's cancel listener, if any, then closes the dialog.
        this.dialog.cancel();
    }
}
