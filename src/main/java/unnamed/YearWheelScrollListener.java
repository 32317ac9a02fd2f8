/*
 * Brackets each wheel scroll with the activity's end-dialog flag, which makes
 * YearWheelChangedListener skip its per-step updates. When the scroll stops, it writes the final
 * year and month into the two text views once.
 */
package unnamed;

import android.widget.TextView;

import dy.job.EducationDetailActivity;

import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;

public class YearWheelScrollListener implements OnWheelScrollListener {

	final EducationDetailActivity activity;
	final WheelView yearWheel;
    final int yearOffset;
    final WheelView monthWheel;
    final TextView yearText;
    final TextView monthText;
    
	public YearWheelScrollListener(final EducationDetailActivity activity, WheelView yearWheel, int yearOffset, WheelView monthWheel, TextView yearText, TextView monthText) {
		this.activity = activity;
		this.yearWheel = yearWheel;
		this.yearOffset = yearOffset;
		this.monthWheel = monthWheel;
		this.yearText = yearText;
		this.monthText = monthText;
	}
	
	@Override
    public void onScrollingStarted(WheelView wheel) {
		// Raised for the whole scroll so the change listener stays quiet while the wheel moves.
		EducationDetailActivity.setEndDialogShown(activity, true);
    }

    @Override
    public void onScrollingFinished(WheelView wheel) {
    	// Cleared first so later single changes, such as taps, update the texts again.
    	EducationDetailActivity.setEndDialogShown(activity, false);
        EducationDetailActivity.setStartDialogShown(activity, true);
        EducationDetailActivity.setStartDialogShown(activity, false);
        // Same mapping as the change listener: for example, offset 1989 with indexes 0 and 11
        // gives 1989 and 12.
        int year = yearWheel.getCurrentItem()+yearOffset;
        int month = monthWheel.getCurrentItem()+1;
        yearText.setText("" + year);
        monthText.setText("" + month);
    }

}
