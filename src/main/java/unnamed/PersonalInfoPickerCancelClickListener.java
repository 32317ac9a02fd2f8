/*
 * Cancels the picker dialog passed at construction when its cancel control is tapped. Nothing is
 * stored to the form.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.InputPersonalInfoActivity;

public class PersonalInfoPickerCancelClickListener implements View.OnClickListener {
    final InputPersonalInfoActivity activity;
    final Dialog dialog;

    public PersonalInfoPickerCancelClickListener(InputPersonalInfoActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        dialog.cancel();
    }
}
