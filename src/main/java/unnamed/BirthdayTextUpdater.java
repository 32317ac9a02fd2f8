/*
 * Keeps a preview TextView in step with the birthday wheel: on every date-update event it copies
 * the wheel's time string into that view.
 */
package unnamed;

import android.widget.TextView;

import dy.job.PersonalInfoActivity;
import dy.view.WheelMain;

public class BirthdayTextUpdater implements WheelMain.UpdateDateEvent {
    final PersonalInfoActivity activity;
    final TextView textView;

    public BirthdayTextUpdater(PersonalInfoActivity personalInfoActivity, TextView textView) {
        this.activity = personalInfoActivity;
        this.textView = textView;
    }

    @Override
    public void eventType() {
        // Nothing is saved to the resume here.
        this.textView.setText(PersonalInfoActivity.getWheelMain(this.activity).getTime());
    }
}
