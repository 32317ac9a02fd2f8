/*
 * Dismisses the dialog passed to the constructor when the attached view is clicked; dismiss closes
 * it without firing a cancel listener, which cancel would do.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.EducationDetailActivity;

public class DialogDismissListener2
    implements android.view.View.OnClickListener
{

    final EducationDetailActivity activity;
    final Dialog dialog;

    public DialogDismissListener2(EducationDetailActivity educationdetailactivity, Dialog dialog1)
    {
        activity = educationdetailactivity;
        dialog = dialog1;
    }

    public void onClick(View view)
    {
        dialog.dismiss();
    }
}
