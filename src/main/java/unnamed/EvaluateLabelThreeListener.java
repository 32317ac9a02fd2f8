/*
 * Picks a general rating of 3 on click: passes 3 to applyGeneralRating, then stores the same value
 * through setGeneralPoint; sibling listeners cover the other values from 1 to 5.
 */
package unnamed;

import android.view.View;

import dy.job.EvaluateActivity;

public class EvaluateLabelThreeListener
    implements android.view.View.OnClickListener
{

    final EvaluateActivity activity;

    public EvaluateLabelThreeListener(EvaluateActivity evaluateactivity)
    {
        activity = evaluateactivity;
    }

    public void onClick(View view)
    {
        EvaluateActivity.applyGeneralRating(activity, 3);
        EvaluateActivity.setGeneralPoint(activity, 3);
    }
}
