/*
 * Date wheel callback that copies the wheel's current time string into the given text view
 * whenever the wheel reports a change, so the label follows the selection.
 */
package unnamed;

import android.widget.TextView;

import dy.job.AcountActivity;
import dy.view.WheelMain;

public class BirthdayChangedListener implements WheelMain.UpdateDateEvent
{
    final AcountActivity activity;
    final TextView view;

    public BirthdayChangedListener(AcountActivity activity,TextView view){
        this.activity=activity;
        this.view=view;
    }

    public void eventType(){
        view.setText(AcountActivity.getWheelMain(activity).getTime());
    }
}
