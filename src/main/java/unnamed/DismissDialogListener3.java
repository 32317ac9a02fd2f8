/*
 * Click handler that dismisses the dialog passed to its constructor; the click does not use the
 * activity reference.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.PersonalInfoActivity;

public class DismissDialogListener3 implements View.OnClickListener {
    final Dialog dialog;
    final PersonalInfoActivity activity;

    public DismissDialogListener3(PersonalInfoActivity personalInfoActivity, Dialog dialog) {
        this.activity = personalInfoActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // dismiss() closes the dialog without invoking any cancel listener.
        this.dialog.dismiss();
    }
}
