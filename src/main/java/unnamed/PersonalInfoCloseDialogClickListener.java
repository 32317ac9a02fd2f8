/*
 * Click handler that cancels its dialog when clicked. Because it uses cancel rather than dismiss,
 * any OnCancelListener set on the dialog runs before it closes.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.InputPersonalInfoFromHomeActivity;

public class PersonalInfoCloseDialogClickListener implements View.OnClickListener {

    final InputPersonalInfoFromHomeActivity activity;
    final Dialog dialog;

    public PersonalInfoCloseDialogClickListener(final InputPersonalInfoFromHomeActivity activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.cancel();
    }

}
