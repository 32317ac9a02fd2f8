/*
 * Confirms the birthday picker. It reads the age and date currently shown by the activity's wheel
 * picker, stores both on the resume, writes them in black to the age and birthday views, then
 * dismisses the picker dialog.
 */
package unnamed;

import dy.job.R;

import android.app.Dialog;
import android.view.View;

import dy.job.PersonalInfoActivity;

public class BirthdayConfirmListener2 implements View.OnClickListener {
    final PersonalInfoActivity activity;
    final Dialog dialog;

    public BirthdayConfirmListener2(PersonalInfoActivity personalInfoActivity, Dialog dialog) {
        this.activity = personalInfoActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        int colorStyle = this.activity.getResources().getColor(R.color.text_color_black);

        // Age and birthday are both read from the same wheel state at click time, so they agree
        // with each other.
        PersonalInfoActivity.getResume(this.activity).age = PersonalInfoActivity.getWheelMain(this.activity).getAge();
        PersonalInfoActivity.getResume(this.activity).birthday = PersonalInfoActivity.getWheelMain(this.activity).getTime();

        // The age view shows the age followed by the 岁 suffix, e.g. an age of 25 displays as 25岁,
        // while the resume keeps the bare value.
        PersonalInfoActivity.setFieldText(this.activity, PersonalInfoActivity.getAgeView(this.activity), PersonalInfoActivity.getWheelMain(this.activity).getAge() + "岁", colorStyle);
        PersonalInfoActivity.setFieldText(this.activity, PersonalInfoActivity.getBirthdayView(this.activity), PersonalInfoActivity.getWheelMain(this.activity).getTime(),colorStyle);
        this.dialog.dismiss();
    }
}
