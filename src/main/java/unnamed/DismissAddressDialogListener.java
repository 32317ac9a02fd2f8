/*
 * Click handler that dismisses the address dialog fetched from the activity at click time;
 * dismiss() closes it without firing a cancel listener.
 */
package unnamed;

import android.view.View;

import dy.job.PersonalInfoActivity;

public class DismissAddressDialogListener implements View.OnClickListener {
    final PersonalInfoActivity activity;

    public DismissAddressDialogListener(PersonalInfoActivity personalInfoActivity) {
        this.activity = personalInfoActivity;
    }

    @Override
    public void onClick(View v) {
        PersonalInfoActivity.getAddressDialog(this.activity).dismiss();
    }
}
