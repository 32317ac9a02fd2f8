/*
 * Confirm button of the birthday dialog. It takes the age and the date from the activity's
 * birthday picker, stores both in personal info and shows them in the age and birthday fields in
 * the selected-value colour. Then it dismisses the dialog.
 */
package unnamed;

import dy.job.R;

import android.app.Dialog;
import android.view.View;

import dy.job.InputPersonalInfoFromHomeActivity;

public class AgeConfirmClickListener implements View.OnClickListener {

    final InputPersonalInfoFromHomeActivity activity;
    final Dialog dialog;

    public AgeConfirmClickListener(final InputPersonalInfoFromHomeActivity activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        final int selColor = this.activity.getResources().getColor(R.color.value_selected_accent);

        InputPersonalInfoFromHomeActivity.getPersonalInfo(this.activity).age = InputPersonalInfoFromHomeActivity.getBirthdayPicker(this.activity).getAge();
        InputPersonalInfoFromHomeActivity.getPersonalInfo(this.activity).birthday = InputPersonalInfoFromHomeActivity.getBirthdayPicker(this.activity).getTime();

        // The "岁" suffix goes only into the displayed text; personal info keeps the bare age, so
        // both values come from the same picker reading.
        InputPersonalInfoFromHomeActivity.setFieldText(this.activity, InputPersonalInfoFromHomeActivity.getAgeView(this.activity), InputPersonalInfoFromHomeActivity.getBirthdayPicker(this.activity).getAge() + "岁", selColor);
        InputPersonalInfoFromHomeActivity.setFieldText(this.activity, InputPersonalInfoFromHomeActivity.getBirthdayView(this.activity), InputPersonalInfoFromHomeActivity.getBirthdayPicker(this.activity).getTime(), selColor);

        this.dialog.dismiss();
    }

}
