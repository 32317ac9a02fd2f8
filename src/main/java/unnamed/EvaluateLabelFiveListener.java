/*
 * Picks a general rating of 5 on click: passes 5 to applyGeneralRating, then stores the same value
 * through setGeneralPoint; sibling listeners cover the other values from 1 to 5.
 */
package unnamed;

import android.view.View;

import dy.job.EvaluateActivity;

public class EvaluateLabelFiveListener
    implements android.view.View.OnClickListener
{

    final EvaluateActivity activity;

    public EvaluateLabelFiveListener(EvaluateActivity evaluateactivity)
    {
        activity = evaluateactivity;
    }

    public void onClick(View view)
    {
        EvaluateActivity.applyGeneralRating(activity, 5);
        EvaluateActivity.setGeneralPoint(activity, 5);
    }
}
