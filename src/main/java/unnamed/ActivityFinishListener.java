/*
 * Closes the education list screen when the attached view is clicked, by calling finish on the
 * activity passed in at construction.
 */
package unnamed;

import android.view.View;

import dy.job.EducationListActivity;

public class ActivityFinishListener
    implements android.view.View.OnClickListener
{

    final EducationListActivity activity;

    public ActivityFinishListener(EducationListActivity educationlistactivity)
    {
        activity = educationlistactivity;
    }

    public void onClick(View view)
    {
        activity.finish();
    }
}
