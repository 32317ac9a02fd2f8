/*
 * Picks an on-time rating of 5 on click: passes 5 to applyOnTimeRating, then stores the same value
 * through setOnTimePoint; sibling listeners cover the other values from 1 to 5.
 */
package unnamed;

import android.view.View;

import dy.job.EvaluateActivity;

public class EvaluateScoreFiveListener
    implements android.view.View.OnClickListener
{

    final EvaluateActivity activity;

    public EvaluateScoreFiveListener(EvaluateActivity evaluateactivity)
    {
        activity = evaluateactivity;
    }

    public void onClick(View view)
    {
        EvaluateActivity.applyOnTimeRating(activity, 5);
        EvaluateActivity.setOnTimePoint(activity, 5);
    }
}
