/*
 * Opens the date picker for the start time. It passes code 29, which DatePickConfirmListener
 * treats as the start date, the bounds 1989 and the current calendar year, the stored start year
 * and month, and the "起始时间" title.
 */
package unnamed;

import android.view.View;

import java.util.Calendar;

import dy.job.ExperienceDetailActivity;

public class StartTimeClickListener implements View.OnClickListener {
    final ExperienceDetailActivity activity;

    public StartTimeClickListener(ExperienceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ExperienceDetailActivity.showDatePicker(activity, 29, 1989, Calendar.getInstance().get(Calendar.YEAR), ExperienceDetailActivity.getStartYear(activity), ExperienceDetailActivity.getStartMonth(activity), "起始时间");
    }
}
