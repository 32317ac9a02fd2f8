/*
 * Wheel date-picker callback that copies each date change into the given text view, so the dialog
 * preview shows the current selection before it is confirmed.
 */
package unnamed;

import android.widget.TextView;

import dy.job.RegisterActivity;
import dy.view.WheelMain;

public class DateUpdateListener
    implements WheelMain.UpdateDateEvent
{

    final RegisterActivity activity;
    final TextView textView;

    public DateUpdateListener(RegisterActivity registeractivity, TextView textview)
    {
        activity = registeractivity;
        textView = textview;
    }

    @Override
    public void eventType()
    {
        textView.setText(RegisterActivity.getDatePicker(activity).getTime());
    }
}
