/*
 * Click handler that cancels the activity's picker dialog. The dialog is looked up at click time,
 * so whichever one the activity holds then is closed.
 */
package unnamed;

import android.view.View;

import dy.job.InputPersonalInfoFromHomeActivity;

public class PersonalInfoPickerCancelClickListener2 implements View.OnClickListener {

    final InputPersonalInfoFromHomeActivity activity;

    public PersonalInfoPickerCancelClickListener2(final InputPersonalInfoFromHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        InputPersonalInfoFromHomeActivity.getPickerDialog(this.activity).cancel();
    }

}
