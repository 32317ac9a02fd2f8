/*
 * Button listener for a PersonalIntensionActivity dialog. It cancels the dialog it was given,
 * which also runs that dialog's cancel listener if one is set.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.PersonalIntensionActivity;

public class DialogCancelClickListener11 implements View.OnClickListener {

    private final PersonalIntensionActivity activity;
    private final Dialog dialog;

    public DialogCancelClickListener11(PersonalIntensionActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.cancel();
    }
}
