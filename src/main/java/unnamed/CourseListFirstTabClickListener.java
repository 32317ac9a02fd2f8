/*
 * Switches the course list pager to its first page with a smooth scroll and recolors the tab
 * labels to mark tab 0 as current.
 */
package unnamed;

import android.view.View;

import dy.job.CourseListActtivity;

public class CourseListFirstTabClickListener implements View.OnClickListener {

	final CourseListActtivity activity;
	
	public CourseListFirstTabClickListener(final CourseListActtivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		CourseListActtivity.getViewPager(activity).setCurrentItem(0, true);
		CourseListActtivity.refreshTabColors(activity, 0);
	}

}
