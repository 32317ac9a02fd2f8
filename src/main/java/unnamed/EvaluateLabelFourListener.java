/*
 * Picks a general rating of 4 on click: passes 4 to applyGeneralRating, then stores the same value
 * through setGeneralPoint; sibling listeners cover the other values from 1 to 5.
 */
package unnamed;

import android.view.View;

import dy.job.EvaluateActivity;

public class EvaluateLabelFourListener
    implements android.view.View.OnClickListener
{

    final EvaluateActivity activity;

    public EvaluateLabelFourListener(EvaluateActivity evaluateactivity)
    {
        activity = evaluateactivity;
    }

    public void onClick(View view)
    {
        EvaluateActivity.applyGeneralRating(activity, 4);
        EvaluateActivity.setGeneralPoint(activity, 4);
    }
}
