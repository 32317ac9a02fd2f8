/*
 * Picks a treatment rating of 4 on click: passes 4 to applyTreatmentRating, then stores the same
 * value through setTreatmentPoint; sibling listeners cover the other values from 1 to 5.
 */
package unnamed;

import android.view.View;

import dy.job.EvaluateActivity;

public class EvaluateTagFourListener
    implements android.view.View.OnClickListener
{

    final EvaluateActivity activity;

    public EvaluateTagFourListener(EvaluateActivity evaluateactivity)
    {
        activity = evaluateactivity;
    }

    public void onClick(View view)
    {
        EvaluateActivity.applyTreatmentRating(activity, 4);
        EvaluateActivity.setTreatmentPoint(activity, 4);
    }
}
