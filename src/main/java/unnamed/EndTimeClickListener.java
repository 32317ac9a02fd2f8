/*
 * Opens the date picker for the end time. It passes code 30, which DatePickConfirmListener treats
 * as the end date, the bounds 1989 and the current calendar year, the stored end year and month,
 * and the "结束时间" title.
 */
package unnamed;

import android.view.View;

import java.util.Calendar;

import dy.job.ExperienceDetailActivity;

public class EndTimeClickListener implements View.OnClickListener {
    final ExperienceDetailActivity activity;

    public EndTimeClickListener(ExperienceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ExperienceDetailActivity.showDatePicker(activity, 30, 1989, Calendar.getInstance().get(Calendar.YEAR), ExperienceDetailActivity.getEndYear(activity), ExperienceDetailActivity.getEndMonth(activity), "结束时间");
    }
}
