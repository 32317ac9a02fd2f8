/*
 * Closes the education detail screen when the back control is clicked, by finishing the activity
 * it was built with.
 */
package unnamed;

import android.view.View;

import dy.job.EducationDetailActivity;

public class EducationBackClickListener implements View.OnClickListener {

	final EducationDetailActivity activity;
	
	public EducationBackClickListener(final EducationDetailActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		activity.finish();
	}

}
