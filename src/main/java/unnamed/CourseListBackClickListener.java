/*
 * Closes the course list screen when the back control is clicked, by finishing the activity it was
 * built with.
 */
package unnamed;

import android.view.View;

import dy.job.CourseListActtivity;

public class CourseListBackClickListener implements View.OnClickListener {

	final CourseListActtivity activity;
	
	public CourseListBackClickListener(final CourseListActtivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		activity.finish();
	}

}
