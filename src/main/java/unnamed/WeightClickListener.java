/*
 * Opens the activity's number picker titled 体重 with the arguments 5, 30, 100 and 40.
 * HeightClickListener makes the same call with 4.
 */
package unnamed;

import android.view.View;

import dy.job.PersonalInfoActivity;

public class WeightClickListener implements View.OnClickListener {

    private final PersonalInfoActivity activity;

    public WeightClickListener(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick (View view){
        PersonalInfoActivity.showNumberPicker(activity, 5, 30, 100, 40, "体重");
    }
}
