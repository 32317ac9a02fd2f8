/*
 * Picks a work environment rating of 5 on click: passes 5 to applyEnvironmentRating, then stores
 * it through setWorkEnvPoint; sibling listeners cover the other values from 1 to 5.
 */
package unnamed;

import android.view.View;

import dy.job.EvaluateActivity;

public class EvaluateMarkFiveListener
    implements android.view.View.OnClickListener
{

    final EvaluateActivity activity;

    public EvaluateMarkFiveListener(EvaluateActivity evaluateactivity)
    {
        activity = evaluateactivity;
    }

    public void onClick(View view)
    {
        EvaluateActivity.applyEnvironmentRating(activity, 5);
        EvaluateActivity.setWorkEnvPoint(activity, 5);
    }
}
