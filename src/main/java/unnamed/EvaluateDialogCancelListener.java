/*
 * Cancels the dialog given at construction when the attached view is clicked; cancel also triggers
 * the dialog's cancel listener, if one is set.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.EvaluateActivity;

public class EvaluateDialogCancelListener
    implements android.view.View.OnClickListener
{

    final EvaluateActivity activity;
    final Dialog dialog;

    public EvaluateDialogCancelListener(EvaluateActivity evaluateactivity, Dialog dialog1)
    {
        activity = evaluateactivity;
        dialog = dialog1;
    }

    public void onClick(View view)
    {
        dialog.cancel();
    }
}
