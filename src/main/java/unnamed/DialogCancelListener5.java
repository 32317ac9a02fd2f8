/*
 * Cancels the dialog handed to the constructor when the attached view is clicked; cancel, unlike
 * dismiss, also triggers the dialog's cancel listener if one is set.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.EducationDetailActivity;

public class DialogCancelListener5
    implements android.view.View.OnClickListener
{

    final EducationDetailActivity activity;
    final Dialog dialog;

    public DialogCancelListener5(EducationDetailActivity educationdetailactivity, Dialog dialog1)
    {
        activity = educationdetailactivity;
        dialog = dialog1;
    }

    public void onClick(View view)
    {
        dialog.cancel();
    }
}
