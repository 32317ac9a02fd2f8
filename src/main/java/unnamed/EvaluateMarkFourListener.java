/*
 * Picks a work environment rating of 4 on click: passes 4 to applyEnvironmentRating, then stores
 * it through setWorkEnvPoint; sibling listeners cover the other values from 1 to 5.
 */
package unnamed;

import android.view.View;

import dy.job.EvaluateActivity;

public class EvaluateMarkFourListener
    implements android.view.View.OnClickListener
{

    final EvaluateActivity activity;

    public EvaluateMarkFourListener(EvaluateActivity evaluateactivity)
    {
        activity = evaluateactivity;
    }

    public void onClick(View view)
    {
        EvaluateActivity.applyEnvironmentRating(activity, 4);
        EvaluateActivity.setWorkEnvPoint(activity, 4);
    }
}
