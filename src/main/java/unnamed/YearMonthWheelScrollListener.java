/*
 * Records on the activity whether a wheel is scrolling, and when a scroll ends it refreshes the
 * year and month labels from the wheels' current positions. Unlike the change listener, the
 * refresh at the end runs whatever the date-updating flag was.
 */
package unnamed;

import android.widget.TextView;

import dy.job.ExperienceDetailActivity;

import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;

public class YearMonthWheelScrollListener implements OnWheelScrollListener {
    final ExperienceDetailActivity activity;

    final WheelView yearWheel;

    final int yearOffset;

    final WheelView monthWheel;

    final TextView yearLabel;

    final TextView monthLabel;

    public YearMonthWheelScrollListener(ExperienceDetailActivity activity, WheelView yearWheel, int yearOffset,
                                        WheelView monthWheel, TextView yearLabel, TextView monthLabel) {
        super();
        this.activity = activity;
        this.yearWheel = yearWheel;
        this.yearOffset = yearOffset;
        this.monthWheel = monthWheel;
        this.yearLabel = yearLabel;
        this.monthLabel = monthLabel;
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {
        // The scrolling flag stays true from the start of a fling until onScrollingFinished clears
        // it.
        ExperienceDetailActivity.setWheelScrolling(activity, true);
    }

    @Override
    public void onScrollingFinished(WheelView wheel) {
        ExperienceDetailActivity.setWheelScrolling(activity, false);
        ExperienceDetailActivity.setDateUpdating(activity, true);
        ExperienceDetailActivity.setDateUpdating(activity, false);
        // Same mapping as the change listener: year index plus yearOffset and month index plus
        // one, so month index 5 shows 6.
        int year = yearWheel.getCurrentItem() + yearOffset;
        int month = monthWheel.getCurrentItem() + 1;

        yearLabel.setText("" + year);
        monthLabel.setText("" + month);
    }
}
