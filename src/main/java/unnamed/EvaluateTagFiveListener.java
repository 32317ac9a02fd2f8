/*
 * Picks a treatment rating of 5 on click: passes 5 to applyTreatmentRating, then stores the same
 * value through setTreatmentPoint; sibling listeners cover the other values from 1 to 5.
 */
package unnamed;

import android.view.View;

import dy.job.EvaluateActivity;

public class EvaluateTagFiveListener
    implements android.view.View.OnClickListener
{

    final EvaluateActivity activity;

    public EvaluateTagFiveListener(EvaluateActivity evaluateactivity)
    {
        activity = evaluateactivity;
    }

    public void onClick(View view)
    {
        EvaluateActivity.applyTreatmentRating(activity, 5);
        EvaluateActivity.setTreatmentPoint(activity, 5);
    }
}
