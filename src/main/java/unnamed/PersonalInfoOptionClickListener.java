/*
 * Opens the personal-info form's options by calling the activity's showOptions when the view is
 * tapped.
 */
package unnamed;

import android.view.View;

import dy.job.InputPersonalInfoActivity;

public class PersonalInfoOptionClickListener implements View.OnClickListener {
    final InputPersonalInfoActivity activity;

    public PersonalInfoOptionClickListener(InputPersonalInfoActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        InputPersonalInfoActivity.showOptions(activity);
    }
}
