/*
 * Picks an on-time rating of 1 on click: passes 1 to applyOnTimeRating, then stores the same value
 * through setOnTimePoint; sibling listeners cover the other values from 1 to 5.
 */
package unnamed;

import android.view.View;

import dy.job.EvaluateActivity;

public class EvaluateScoreOneListener
    implements android.view.View.OnClickListener
{

    final EvaluateActivity activity;

    public EvaluateScoreOneListener(EvaluateActivity evaluateactivity)
    {
        activity = evaluateactivity;
    }

    public void onClick(View view)
    {
        EvaluateActivity.applyOnTimeRating(activity, 1);
        EvaluateActivity.setOnTimePoint(activity, 1);
    }
}
