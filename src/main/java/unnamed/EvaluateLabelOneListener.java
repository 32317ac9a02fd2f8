/*
 * Picks a general rating of 1 on click: passes 1 to applyGeneralRating, then stores the same value
 * through setGeneralPoint; sibling listeners cover the other values from 1 to 5.
 */
package unnamed;

import android.view.View;

import dy.job.EvaluateActivity;

public class EvaluateLabelOneListener
    implements android.view.View.OnClickListener
{

    final EvaluateActivity activity;

    public EvaluateLabelOneListener(EvaluateActivity evaluateactivity)
    {
        activity = evaluateactivity;
    }

    public void onClick(View view)
    {
        EvaluateActivity.applyGeneralRating(activity, 1);
        EvaluateActivity.setGeneralPoint(activity, 1);
    }
}
