/*
 * Picks an on-time rating of 4 on click: passes 4 to applyOnTimeRating, then stores the same value
 * through setOnTimePoint; sibling listeners cover the other values from 1 to 5.
 */
package unnamed;

import android.view.View;

import dy.job.EvaluateActivity;

public class EvaluateScoreFourListener
    implements android.view.View.OnClickListener
{

    final EvaluateActivity activity;

    public EvaluateScoreFourListener(EvaluateActivity evaluateactivity)
    {
        activity = evaluateactivity;
    }

    public void onClick(View view)
    {
        EvaluateActivity.applyOnTimeRating(activity, 4);
        EvaluateActivity.setOnTimePoint(activity, 4);
    }
}
