/*
 * Picks a treatment rating of 3 on click: passes 3 to applyTreatmentRating, then stores the same
 * value through setTreatmentPoint; sibling listeners cover the other values from 1 to 5.
 */
package unnamed;

import android.view.View;

import dy.job.EvaluateActivity;

public class EvaluateTagThreeListener
    implements android.view.View.OnClickListener
{

    final EvaluateActivity activity;

    public EvaluateTagThreeListener(EvaluateActivity evaluateactivity)
    {
        activity = evaluateactivity;
    }

    public void onClick(View view)
    {
        EvaluateActivity.applyTreatmentRating(activity, 3);
        EvaluateActivity.setTreatmentPoint(activity, 3);
    }
}
