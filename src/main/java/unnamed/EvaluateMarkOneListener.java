/*
 * Picks a work environment rating of 1 on click: passes 1 to applyEnvironmentRating, then stores
 * it through setWorkEnvPoint; sibling listeners cover the other values from 1 to 5.
 */
package unnamed;

import android.view.View;

import dy.job.EvaluateActivity;

public class EvaluateMarkOneListener
    implements android.view.View.OnClickListener
{

    final EvaluateActivity activity;

    public EvaluateMarkOneListener(EvaluateActivity evaluateactivity)
    {
        activity = evaluateactivity;
    }

    public void onClick(View view)
    {
        EvaluateActivity.applyEnvironmentRating(activity, 1);
        EvaluateActivity.setWorkEnvPoint(activity, 1);
    }
}
