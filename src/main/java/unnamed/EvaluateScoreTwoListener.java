/*
 * Picks an on-time rating of 2 on click: passes 2 to applyOnTimeRating, then stores the same value
 * through setOnTimePoint; sibling listeners cover the other values from 1 to 5.
 */
package unnamed;

import android.view.View;

import dy.job.EvaluateActivity;

public class EvaluateScoreTwoListener
    implements android.view.View.OnClickListener
{

    final EvaluateActivity activity;

    public EvaluateScoreTwoListener(EvaluateActivity evaluateactivity)
    {
        activity = evaluateactivity;
    }

    public void onClick(View view)
    {
        EvaluateActivity.applyOnTimeRating(activity, 2);
        EvaluateActivity.setOnTimePoint(activity, 2);
    }
}
