/*
 * Confirm handler for the time dialog. It reads the four labels the wheel listeners fill, pads a
 * lone "0" minute to "00", stores start and end as "H:MM" strings on the activity, shows
 * "start~end" on the activity's work-time view, writes both into the cached recuit_detail object
 * and then cancels the dialog.
 */
package unnamed;

import dy.job.R;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import dy.bean.RecuitDetail;
import dy.dz.MoreSelectActivity;

public class AltWorkTimeConfirmListener implements View.OnClickListener {
    final MoreSelectActivity activity;
    final TextView startHourText;
    final TextView startMinuteText;
    final TextView endHourText;
    final TextView endMinuteText;
    final Dialog dialog;

    public AltWorkTimeConfirmListener(MoreSelectActivity activity, TextView startHourText, TextView startMinuteText, TextView endHourText, TextView endMinuteText, Dialog dialog) {
        this.activity = activity;
        this.startHourText = startHourText;
        this.startMinuteText = startMinuteText;
        this.endHourText = endHourText;
        this.endMinuteText = endMinuteText;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        // The detail object is read here and put back under the same key at the end, so only its
        // two time fields change.
        final RecuitDetail detail = (RecuitDetail) MoreSelectActivity.getCache11(this.activity).getAsObject("recuit_detail");
        // Text is trimmed but hours are not padded, so an hour of 9 is stored as "9", not "09".
        MoreSelectActivity.setDefaultCertType(this.activity, this.startHourText.getText().toString().trim());
        MoreSelectActivity.setDefaultLow(this.activity, this.startMinuteText.getText().toString().trim());
        // Minutes from the wheels are multiples of 15, so "0" is the only single-digit value and
        // the only one padded, giving "9:00" rather than "9:0".
        if ("0".equals(MoreSelectActivity.getDefaultLow(this.activity))) {
            MoreSelectActivity.setDefaultLow(this.activity, "00");
        }
        MoreSelectActivity.setDefaultMid(this.activity, this.endHourText.getText().toString().trim());
        MoreSelectActivity.setDefaultHigh(this.activity, this.endMinuteText.getText().toString().trim());
        if ("0".equals(MoreSelectActivity.getDefaultHigh(this.activity))) {
            MoreSelectActivity.setDefaultHigh(this.activity, "00");
        }
        // The value_selected_blue colour is stored via setCurrentIndex and passed as the last
        // argument to setAnimatedText below.
        MoreSelectActivity.setCurrentIndex(this.activity, this.activity.getResources().getColor(R.color.value_selected_blue));
        // Example: labels 9, 0, 18, 30 give sub-category "9:00", main-category "18:30" and
        // displayed text "9:00~18:30".
        MoreSelectActivity.setSubCategory(this.activity, MoreSelectActivity.getDefaultCertType(this.activity) + ":" + MoreSelectActivity.getDefaultLow(this.activity));
        MoreSelectActivity.setMainCategory(this.activity, MoreSelectActivity.getDefaultMid(this.activity) + ":" + MoreSelectActivity.getDefaultHigh(this.activity));
        MoreSelectActivity.setAnimatedText(this.activity, MoreSelectActivity.getWorkTimeView(this.activity), MoreSelectActivity.getSubCategory(this.activity) + "~" + MoreSelectActivity.getMainCategory(this.activity), MoreSelectActivity.getCurrentIndex(this.activity));
        // The same start and end strings shown on screen are saved as work_time_1_start and
        // work_time_1_end.
        detail.work_time_1_start = MoreSelectActivity.getSubCategory(this.activity);
        detail.work_time_1_end = MoreSelectActivity.getMainCategory(this.activity);
        MoreSelectActivity.getCache12(this.activity).put("recuit_detail", detail);
        // The dialog closes only after the cache write, so confirming always persists before
        // closing.
        this.dialog.cancel();
    }
}
