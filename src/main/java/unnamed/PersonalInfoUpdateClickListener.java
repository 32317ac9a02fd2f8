/*
 * Submits the personal-info form by calling the activity's submitInfo when the update control is
 * tapped.
 */
package unnamed;

import android.view.View;

import dy.job.InputPersonalInfoActivity;

public class PersonalInfoUpdateClickListener implements android.view.View.OnClickListener {
    final InputPersonalInfoActivity activity;

    public PersonalInfoUpdateClickListener(InputPersonalInfoActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        InputPersonalInfoActivity.submitInfo(activity);
    }
}
