/*
 * Picks a work environment rating of 3 on click: passes 3 to applyEnvironmentRating, then stores
 * it through setWorkEnvPoint; sibling listeners cover the other values from 1 to 5.
 */
package unnamed;

import android.view.View;

import dy.job.EvaluateActivity;

public class EvaluateMarkThreeListener
    implements android.view.View.OnClickListener
{

    final EvaluateActivity activity;

    public EvaluateMarkThreeListener(EvaluateActivity evaluateactivity)
    {
        activity = evaluateactivity;
    }

    public void onClick(View view)
    {
        EvaluateActivity.applyEnvironmentRating(activity, 3);
        EvaluateActivity.setWorkEnvPoint(activity, 3);
    }
}
