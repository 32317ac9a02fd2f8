/*
 * Date-change callback for the birthday wheel. It copies the picker's current time string into the
 * given TextView, so the preview follows the wheel while it moves.
 */
package unnamed;

import android.widget.TextView;

import dy.job.InputPersonalInfoFromHomeActivity;
import dy.view.WheelMain.UpdateDateEvent;

public class BirthdayUpdateListener implements UpdateDateEvent {

    final InputPersonalInfoFromHomeActivity activity;
    final TextView textView;

    public BirthdayUpdateListener(final InputPersonalInfoFromHomeActivity activity, final TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public void eventType() {
        this.textView.setText(InputPersonalInfoFromHomeActivity.getBirthdayPicker(this.activity).getTime());
    }

}
