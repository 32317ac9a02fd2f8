/*
 * Moves a wheel to the item that was tapped, animating the scroll, so a tap acts like scrolling to
 * that entry.
 */
package unnamed;

import dy.job.EducationDetailActivity;

import kankan.wheel.widget.OnWheelClickedListener;
import kankan.wheel.widget.WheelView;

public class WheelItemClickListener4 implements OnWheelClickedListener {

	final EducationDetailActivity activity;
	
	public WheelItemClickListener4(final EducationDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClicked(WheelView wheel, int itemIndex) {
		wheel.setCurrentItem(itemIndex, true);
	}
	
}
