/*
 * Confirm button of the birthday dialog. It copies the date picker's formatted time into the
 * birthday field in the field-value color and stores the picker's age as the field's tag, which
 * RegisterSubmitListener reads at submit time. It then dismisses the dialog.
 */
package unnamed;

import dy.job.R;

import android.app.Dialog;
import android.view.View;

import dy.job.RegisterActivity;

public class DateConfirmListener
    implements android.view.View.OnClickListener
{

    final RegisterActivity activity;
    final Dialog dialog;

    public DateConfirmListener(RegisterActivity registeractivity, Dialog dialog1)
    {
        activity = registeractivity;
        dialog = dialog1;
    }

    @Override
    public void onClick(View view)
    {
        int i = activity.getResources().getColor(R.color.field_value_text);
        RegisterActivity.setTextAnimatedFor(activity, RegisterActivity.getBirthdayView(activity), RegisterActivity.getDatePicker(activity).getTime(), i);
        RegisterActivity.getBirthdayView(activity).setTag(RegisterActivity.getDatePicker(activity).getAge());
        dialog.dismiss();
    }
}
