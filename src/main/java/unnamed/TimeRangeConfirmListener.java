/*
 * Confirms a start and end time read from four labels. It stores the start hour, start minute, end
 * hour and end minute on the activity as strings, padding a lone 0 minute to 00. It shows the
 * result as H:MM~H:MM in the shift-time label and sets two more activity strings to the start and
 * end halves. It then copies the activity's work-time start and end into the cached RecuitDetail,
 * stores it and cancels the dialog.
 */
package unnamed;

import dy.job.R;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import dy.bean.RecuitDetail;
import dy.dz.MoreSelectActivity;

public class TimeRangeConfirmListener implements View.OnClickListener {
    final TextView startHourText;
    final MoreSelectActivity activity;
    final Dialog dialog;
    final TextView startMinuteText;
    final TextView endHourText;
    final TextView endMinuteText;

    public TimeRangeConfirmListener(MoreSelectActivity activity, TextView textView1, TextView textView2, TextView textView3, TextView textView4, Dialog dialog) {
        this.activity = activity;
        this.startHourText =textView1;
        this.startMinuteText = textView2;
        this.endHourText = textView3;
        this.endMinuteText = textView4;
        this.dialog = dialog;

    }

    @Override
    public void onClick(View v) {
        RecuitDetail cache8 = (RecuitDetail) MoreSelectActivity.getShiftTimeCache(this.activity).getAsObject("recuit_detail");
        MoreSelectActivity.setDefaultCertType(this.activity,  this.startHourText.getText().toString().trim());
        MoreSelectActivity.setDefaultLow(this.activity, this.startMinuteText.getText().toString().trim());
        // show minutes as two digits
        if ("0".equals(MoreSelectActivity.getDefaultLow(this.activity))) {
            MoreSelectActivity.setDefaultLow(this.activity, "00");
        }
        MoreSelectActivity.setDefaultMid(this.activity, this.endHourText.getText().toString().trim());
        MoreSelectActivity.setDefaultHigh(this.activity, this.endMinuteText.getText().toString().trim());
        // Only a minute of exactly "0" is padded. Labels holding 8, 0, 17 and 30 produce the text
        // 8:00~17:30.
        if ("0".equals(MoreSelectActivity.getDefaultHigh(this.activity))) {
            MoreSelectActivity.setDefaultHigh(this.activity, "00");
        }
        int color = this.activity.getResources().getColor(R.color.value_selected_blue);
        MoreSelectActivity.setAnimatedText(this.activity, MoreSelectActivity.getShiftTimeValue(this.activity), MoreSelectActivity.getDefaultCertType(this.activity) + ":" + MoreSelectActivity.getDefaultLow(this.activity) + "~" + MoreSelectActivity.getDefaultMid(this.activity) + ":" + MoreSelectActivity.getDefaultHigh(this.activity), color);
        // The start half, such as 8:00, and the end half, such as 17:30, are also kept as separate
        // activity strings.
        MoreSelectActivity.setFaceValue(this.activity, MoreSelectActivity.getDefaultCertType(this.activity) + ":" + MoreSelectActivity.getDefaultLow(this.activity));
        MoreSelectActivity.setHouseHoldValue(this.activity, MoreSelectActivity.getDefaultMid(this.activity) + ":" + MoreSelectActivity.getDefaultHigh(this.activity));
        // The detail's work_time_1 fields come from the activity's work-time start and end
        // getters.
        cache8.work_time_1_start = MoreSelectActivity.getWorkTimeStart(this.activity);
        cache8.work_time_1_end = MoreSelectActivity.getWorkTimeEnd(this.activity);
        MoreSelectActivity.getCache8(this.activity).put("recuit_detail", cache8);
        this.dialog.cancel();
    }

}
