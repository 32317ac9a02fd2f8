/*
 * Cancels the activity's city dialog, looked up at click time, so it closes whichever dialog the
 * activity holds then.
 */
package unnamed;

import android.view.View;

import dy.job.PersonalIntensionActivity;

public class DismissDialogClickListener3 implements View.OnClickListener {

    private final PersonalIntensionActivity activity;

    public DismissDialogClickListener3(PersonalIntensionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PersonalIntensionActivity.getCityDialog(this.activity).cancel();
    }
}
