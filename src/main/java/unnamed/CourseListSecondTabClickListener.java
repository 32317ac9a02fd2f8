/*
 * Switches the course list pager to its second page with a smooth scroll and recolors the tab
 * labels to mark tab 1 as current.
 */
package unnamed;

import android.view.View;

import dy.job.CourseListActtivity;

public class CourseListSecondTabClickListener implements View.OnClickListener {

	final CourseListActtivity activity;
	
	public CourseListSecondTabClickListener(final CourseListActtivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		CourseListActtivity.getViewPager(activity).setCurrentItem(1, true);
		CourseListActtivity.refreshTabColors(activity, 1);
	}

}
