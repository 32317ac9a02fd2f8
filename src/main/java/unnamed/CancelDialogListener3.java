/*
 * Click handler that cancels the dialog passed to its constructor; the click does not use the
 * activity reference.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.PersonalInfoActivity;

public class CancelDialogListener3 implements View.OnClickListener {
    final Dialog dialog;
    final PersonalInfoActivity activity;

    public CancelDialogListener3(PersonalInfoActivity personalInfoActivity, Dialog dialog) {
        this.activity = personalInfoActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // cancel() rather than dismiss(), so a cancel listener on the dialog also runs.
        this.dialog.cancel();
    }
}
