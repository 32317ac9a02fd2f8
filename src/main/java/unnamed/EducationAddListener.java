/*
 * Opens the education detail screen with no extras when clicked and waits for its result under
 * request code 50, which comes back to the list activity's onActivityResult.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.job.EducationDetailActivity;
import dy.job.EducationListActivity;

public class EducationAddListener
    implements android.view.View.OnClickListener
{

    final EducationListActivity activity;

    public EducationAddListener(EducationListActivity educationlistactivity)
    {
        activity = educationlistactivity;
    }

    public void onClick(View view)
    {
        Intent intent = new Intent(activity, EducationDetailActivity.class);
        activity.startActivityForResult(intent, 50);
    }
}
