/*
 * Confirm handler for the time dialog. It takes the trimmed start and end hour and minute labels,
 * pads "0" minutes to "00", shows "start~end" on the activity's work-time view, records start and
 * end through setFaceValue and setHouseHoldValue, copies them into the cached recuit_detail object
 * and cancels the dialog. Its labels come from the changed and scroll listeners that track the
 * wheels.
 */
package unnamed;

import dy.job.R;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import dy.bean.RecuitDetail;
import dy.dz.MoreSelectActivity;

public class WorkTimeConfirmListener implements View.OnClickListener {
    final MoreSelectActivity activity;
    final TextView startHourText;
    final TextView startMinuteText;
    final TextView endHourText;
    final TextView endMinuteText;
    final Dialog dialog;

    public WorkTimeConfirmListener(MoreSelectActivity activity, TextView startHourText, TextView startMinuteText, TextView endHourText, TextView endMinuteText, Dialog dialog) {
        this.activity = activity;
        this.startHourText = startHourText;
        this.startMinuteText = startMinuteText;
        this.endHourText = endHourText;
        this.endMinuteText = endMinuteText;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        // The cached detail is loaded at the start and put back under the same key at the end, so
        // only its two work-time fields change.
        final RecuitDetail detail = (RecuitDetail) MoreSelectActivity.getCache9(this.activity).getAsObject("recuit_detail");
        // Hours are kept as label text, so 8 is stored as "8", not "08".
        MoreSelectActivity.setDefaultCertType(this.activity, this.startHourText.getText().toString().trim());
        MoreSelectActivity.setDefaultLow(this.activity, this.startMinuteText.getText().toString().trim());
        // Minutes are multiples of 15, so only "0" is a single digit and needs padding: "8:0"
        // would otherwise appear instead of "8:00".
        if ("0".equals(MoreSelectActivity.getDefaultLow(this.activity))) {
            MoreSelectActivity.setDefaultLow(this.activity, "00");
        }
        MoreSelectActivity.setDefaultMid(this.activity, this.endHourText.getText().toString().trim());
        MoreSelectActivity.setDefaultHigh(this.activity, this.endMinuteText.getText().toString().trim());
        if ("0".equals(MoreSelectActivity.getDefaultHigh(this.activity))) {
            MoreSelectActivity.setDefaultHigh(this.activity, "00");
        }
        // The value_selected_blue colour is read from resources, stored via setCurrentIndex and
        // passed as the final argument to setAnimatedText.
        MoreSelectActivity.setCurrentIndex(this.activity, this.activity.getResources().getColor(R.color.value_selected_blue));
        // The display text is built inline, e.g. labels 8, 0, 17, 30 give "8:00~17:30".
        MoreSelectActivity.setAnimatedText(this.activity, MoreSelectActivity.getWorkTimeView(this.activity), MoreSelectActivity.getDefaultCertType(this.activity) + ":" + MoreSelectActivity.getDefaultLow(this.activity) + "~" + MoreSelectActivity.getDefaultMid(this.activity) + ":" + MoreSelectActivity.getDefaultHigh(this.activity), MoreSelectActivity.getCurrentIndex(this.activity));
        // The same halves are stored separately: "8:00" as the start value and "17:30" as the end
        // value.
        MoreSelectActivity.setFaceValue(this.activity, MoreSelectActivity.getDefaultCertType(this.activity) + ":" + MoreSelectActivity.getDefaultLow(this.activity));
        MoreSelectActivity.setHouseHoldValue(this.activity, MoreSelectActivity.getDefaultMid(this.activity) + ":" + MoreSelectActivity.getDefaultHigh(this.activity));
        // The stored start and end strings are written to work_time_1_start and work_time_1_end.
        detail.work_time_1_start = MoreSelectActivity.getFaceValue(this.activity);
        detail.work_time_1_end = MoreSelectActivity.getHouseHoldValue(this.activity);
        MoreSelectActivity.getCache10(this.activity).put("recuit_detail", detail);
        // Cancel comes last, after the cache write, so the dialog closes only once the selection
        // is saved.
        this.dialog.cancel();
    }
}
