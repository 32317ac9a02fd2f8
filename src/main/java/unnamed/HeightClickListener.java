/*
 * Opens the activity's number picker titled 身高 with the arguments 4, 150, 210 and 160.
 * WeightClickListener makes the same call with 5.
 */
package unnamed;

import android.view.View;

import dy.job.PersonalInfoActivity;

public class HeightClickListener implements View.OnClickListener {
    private final PersonalInfoActivity activity;

    public HeightClickListener(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick (View view){
        PersonalInfoActivity.showNumberPicker(activity, 4, 150, 210, 160, "身高");
    }
}
