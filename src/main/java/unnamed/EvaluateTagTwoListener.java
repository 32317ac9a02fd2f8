/*
 * Picks a treatment rating of 2 on click: passes 2 to applyTreatmentRating, then stores the same
 * value through setTreatmentPoint; sibling listeners cover the other values from 1 to 5.
 */
package unnamed;

import android.view.View;

import dy.job.EvaluateActivity;

public class EvaluateTagTwoListener
    implements android.view.View.OnClickListener
{

    final EvaluateActivity activity;

    public EvaluateTagTwoListener(EvaluateActivity evaluateactivity)
    {
        activity = evaluateactivity;
    }

    public void onClick(View view)
    {
        EvaluateActivity.applyTreatmentRating(activity, 2);
        EvaluateActivity.setTreatmentPoint(activity, 2);
    }
}
