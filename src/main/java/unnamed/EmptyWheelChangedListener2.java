/*
 * Wheel change listener for the education screen that takes no action when a wheel's value
 * changes.
 */
package unnamed;

import dy.job.EducationDetailActivity;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

public class EmptyWheelChangedListener2 implements OnWheelChangedListener {

	final EducationDetailActivity activity;
	
	public EmptyWheelChangedListener2(final EducationDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {

	}

}
