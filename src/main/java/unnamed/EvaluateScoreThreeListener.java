/*
 * Picks an on-time rating of 3 on click: passes 3 to applyOnTimeRating, then stores the same value
 * through setOnTimePoint; sibling listeners cover the other values from 1 to 5.
 */
package unnamed;

import android.view.View;

import dy.job.EvaluateActivity;

public class EvaluateScoreThreeListener
    implements android.view.View.OnClickListener
{

    final EvaluateActivity activity;

    public EvaluateScoreThreeListener(EvaluateActivity evaluateactivity)
    {
        activity = evaluateactivity;
    }

    public void onClick(View view)
    {
        EvaluateActivity.applyOnTimeRating(activity, 3);
        EvaluateActivity.setOnTimePoint(activity, 3);
    }
}
