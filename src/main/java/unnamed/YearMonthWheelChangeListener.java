/*
 * Copies the year and month wheels' positions into two labels whenever a wheel changes, unless the
 * activity's date-updating flag is already set.
 */
package unnamed;

import android.widget.TextView;

import dy.job.ExperienceDetailActivity;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

public class YearMonthWheelChangeListener implements OnWheelChangedListener {
    final ExperienceDetailActivity activity;

    final WheelView yearWheel;

    final int yearOffset;

    final WheelView monthWheel;

    final TextView yearLabel;

    final TextView monthLabel;

    public YearMonthWheelChangeListener(ExperienceDetailActivity activity, WheelView yearWheel, int yearOffset,
                                        WheelView monthWheel, TextView yearLabel, TextView monthLabel) {
        this.activity = activity;
        this.yearWheel = yearWheel;
        this.yearOffset = yearOffset;
        this.monthWheel = monthWheel;
        this.yearLabel = yearLabel;
        this.monthLabel = monthLabel;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        if (!ExperienceDetailActivity.isDateUpdating(activity)) {
            // The flag is set and cleared back to back before the labels change, so the guard only
            // skips changes that arrive while other code holds it true.
            ExperienceDetailActivity.setDateUpdating(activity, true);

            ExperienceDetailActivity.setDateUpdating(activity, false);
            // Indexes map to values by offset: with yearOffset 1989, year index 3 gives 1992, and
            // month index 0 gives 1, so index 11 gives 12.
            int year = yearWheel.getCurrentItem() + yearOffset;
            int month = monthWheel.getCurrentItem() + 1;
            yearLabel.setText("" + year);
            monthLabel.setText("" + month);
        }

    }
}
