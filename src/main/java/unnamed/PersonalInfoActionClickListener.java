/*
 * Forwards a click to PersonalInfoActivity.handleActionClick, which keeps the action's logic in
 * the activity. The clicked view is ignored.
 */
package unnamed;

import android.view.View;

import dy.job.PersonalInfoActivity;

public class PersonalInfoActionClickListener implements View.OnClickListener {

    private final PersonalInfoActivity activity;

    public PersonalInfoActionClickListener(PersonalInfoActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick (View view){
        PersonalInfoActivity.handleActionClick(activity);
    }
}
