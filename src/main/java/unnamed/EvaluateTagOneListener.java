/*
 * Picks a treatment rating of 1 on click: passes 1 to applyTreatmentRating, then stores the same
 * value through setTreatmentPoint; sibling listeners cover the other values from 1 to 5.
 */
package unnamed;

import android.view.View;

import dy.job.EvaluateActivity;

public class EvaluateTagOneListener
    implements android.view.View.OnClickListener
{

    final EvaluateActivity activity;

    public EvaluateTagOneListener(EvaluateActivity evaluateactivity)
    {
        activity = evaluateactivity;
    }

    public void onClick(View view)
    {
        EvaluateActivity.applyTreatmentRating(activity, 1);
        EvaluateActivity.setTreatmentPoint(activity, 1);
    }
}
