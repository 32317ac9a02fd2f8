/*
 * Picks a work environment rating of 2 on click: passes 2 to applyEnvironmentRating, then stores
 * it through setWorkEnvPoint; sibling listeners cover the other values from 1 to 5.
 */
package unnamed;

import android.view.View;

import dy.job.EvaluateActivity;

public class EvaluateMarkTwoListener
    implements android.view.View.OnClickListener
{

    final EvaluateActivity activity;

    public EvaluateMarkTwoListener(EvaluateActivity evaluateactivity)
    {
        activity = evaluateactivity;
    }

    public void onClick(View view)
    {
        EvaluateActivity.applyEnvironmentRating(activity, 2);
        EvaluateActivity.setWorkEnvPoint(activity, 2);
    }
}
