/*
 * Confirms a year and month picker. It reads the two label texts and rejects the click with a
 * toast if either is blank. Otherwise it stores the numbers on the activity as the start or end
 * date, chosen by type, and shows them as year年month月 in the matching view. On blank input the
 * dialog stays open, and it is cancelled only after the type check.
 */
package unnamed;

import dy.job.R;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import dy.job.ExperienceDetailActivity;
import dy.util.MentionUtil;

public class DatePickConfirmListener implements View.OnClickListener {
    final ExperienceDetailActivity activity;

    final TextView yearText;

    final TextView monthText;

    final int type;

    final Dialog dialog;

    public DatePickConfirmListener(ExperienceDetailActivity activity, TextView yearText, TextView monthText, int type,
                                   Dialog dialog) {
        this.activity = activity;
        this.yearText = yearText;
        this.monthText = monthText;
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String year = yearText.getText().toString().trim();
        String month = monthText.getText().toString().trim();
        // Returning here leaves the dialog open, so the user can still pick a value and confirm
        // again.
        if (TextUtils.isEmpty(year) || TextUtils.isEmpty(month)) {
            MentionUtil.showToast(activity, "信息为空");
            return;
        }
        int color = activity.getResources().getColor(R.color.black_text);
        // 29 is the code StartTimeClickListener passes to showDatePicker and 30 is the one
        // EndTimeClickListener passes. Any other type stores nothing but still closes the dialog.
        if (type == 29) {
            // parseInt expects digit-only text: year "2015" and month "3" store 2015 and 3 and
            // display "2015年3月", while non-numeric text makes parseInt throw
            // NumberFormatException.
            ExperienceDetailActivity.setYear(activity, Integer.parseInt(year));
            ExperienceDetailActivity.setMonth(activity, Integer.parseInt(month));
            ExperienceDetailActivity.setTextWithColor(activity, ExperienceDetailActivity.getStartTimeView(activity), year + "年" + month + "月", color);
        } else if (type == 30) {
            ExperienceDetailActivity.setEndYear(activity, Integer.parseInt(year));
            ExperienceDetailActivity.setEndMonth(activity, Integer.parseInt(month));
            ExperienceDetailActivity.setTextWithColor(activity, ExperienceDetailActivity.getEndTimeView(activity), year + "年" + month + "月", color);
        }

        dialog.cancel();
    }
}
