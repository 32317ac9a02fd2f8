/*
 * Opens the education detail screen for a result under request code 50, passing the list
 * activity's resume id as the "resumeid" extra; the add listener uses the same code.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.job.EducationDetailActivity;
import dy.job.EducationListActivity;

public class EducationEditWithIdListener
    implements android.view.View.OnClickListener
{

    final EducationListActivity activity;

    public EducationEditWithIdListener(EducationListActivity educationlistactivity)
    {
        activity = educationlistactivity;
    }

    public void onClick(View view)
    {
        Intent intent = new Intent(activity, EducationDetailActivity.class);
        intent.putExtra("resumeid", EducationListActivity.getResumeId(activity));
        activity.startActivityForResult(intent, 50);
    }
}
