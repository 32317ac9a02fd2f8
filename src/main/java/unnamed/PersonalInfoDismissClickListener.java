/*
 * Click handler that dismisses the dialog given at construction. Dismiss closes it without calling
 * a cancel listener, so only dismiss listeners run.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.InputPersonalInfoFromHomeActivity;

public class PersonalInfoDismissClickListener implements View.OnClickListener {

    final InputPersonalInfoFromHomeActivity activity;
    final Dialog dialog;

    public PersonalInfoDismissClickListener(final InputPersonalInfoFromHomeActivity activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }

}
