/*
 * Leaves the evaluation screen on click, calling clearDrafts on the activity first and only then
 * finish, so the clear runs before the screen closes.
 */
package unnamed;

import android.view.View;

import dy.job.EvaluateActivity;

public class EvaluateBackListener
    implements android.view.View.OnClickListener
{

    final EvaluateActivity activity;

    public EvaluateBackListener(EvaluateActivity evaluateactivity)
    {
        activity = evaluateactivity;
    }

    public void onClick(View view)
    {
        EvaluateActivity.clearDrafts(activity);
        activity.finish();
    }
}
