/*
 * Mirrors the year and month wheels into two text views when a wheel value changes. It skips the
 * update while the activity's end-dialog flag is set, which YearWheelScrollListener raises for the
 * length of a scroll.
 */
package unnamed;

import android.widget.TextView;

import dy.job.EducationDetailActivity;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

public class YearWheelChangedListener implements OnWheelChangedListener {

	final EducationDetailActivity activity;
	final WheelView yearWheel;
    final int yearOffset;
    final WheelView monthWheel;
    final TextView yearText;
    final TextView monthText;
    
	public YearWheelChangedListener(final EducationDetailActivity activity, WheelView yearWheel, int yearOffset, WheelView monthWheel, TextView yearText, TextView monthText) {
		this.activity = activity;
		this.yearWheel = yearWheel;
		this.yearOffset = yearOffset;
		this.monthWheel = monthWheel;
		this.yearText = yearText;
		this.monthText = monthText;
	}
	
	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		if (!EducationDetailActivity.isEndDialogShown(activity)) {
            EducationDetailActivity.setStartDialogShown(activity, true);
            // After this pair of calls the start flag is left false.
            EducationDetailActivity.setStartDialogShown(activity, false);
            // Year is the wheel index plus yearOffset, and month is the index plus one; for
            // example, offset 1989 with indexes 26 and 6 gives 2015 and 7.
            int year = yearWheel.getCurrentItem()+yearOffset;
            int month = monthWheel.getCurrentItem()+1;
            // Written as plain digits with no padding, so month 7 shows as "7".
            yearText.setText(""+year);
            monthText.setText(""+month);
		}
	}
	
}
