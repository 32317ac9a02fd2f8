/*
 * Picks a general rating of 2 on click: passes 2 to applyGeneralRating, then stores the same value
 * through setGeneralPoint; sibling listeners cover the other values from 1 to 5.
 */
package unnamed;

import android.view.View;

import dy.job.EvaluateActivity;

public class EvaluateLabelTwoListener
    implements android.view.View.OnClickListener
{

    final EvaluateActivity activity;

    public EvaluateLabelTwoListener(EvaluateActivity evaluateactivity)
    {
        activity = evaluateactivity;
    }

    public void onClick(View view)
    {
        EvaluateActivity.applyGeneralRating(activity, 2);
        EvaluateActivity.setGeneralPoint(activity, 2);
    }
}
