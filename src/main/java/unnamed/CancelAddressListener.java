/*
 * Click handler that cancels the address dialog, looked up from the activity at click time, so it
 * closes whichever address dialog the activity holds at that moment.
 */
package unnamed;

import android.view.View;

import dy.job.PersonalInfoActivity;

public class CancelAddressListener implements View.OnClickListener {
    final PersonalInfoActivity activity;

    public CancelAddressListener(PersonalInfoActivity personalInfoActivity) {
        this.activity = personalInfoActivity;
    }

    @Override
    public void onClick(View v) {
        PersonalInfoActivity.getAddressDialog(this.activity).cancel();
    }
}
