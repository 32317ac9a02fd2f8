/*
 * Accepts taps on a personal-info view and does nothing with them, so the tap is consumed.
 */
package unnamed;

import android.view.View;

import dy.job.InputPersonalInfoActivity;

public class PersonalInfoNoOpClickListener implements View.OnClickListener {
    final InputPersonalInfoActivity activity;

    public PersonalInfoNoOpClickListener(InputPersonalInfoActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
    }
}
