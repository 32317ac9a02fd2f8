/*
 * Click handler that dismisses the picker dialog passed to its constructor; the click does not use
 * the activity reference.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.PersonalInfoActivity;

public class DismissPickerListener implements View.OnClickListener {
    final PersonalInfoActivity activity;
    final Dialog dialog;

    public DismissPickerListener(PersonalInfoActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // dismiss(), unlike cancel(), skips the dialog's cancel listener.
        this.dialog.dismiss();
    }
}
