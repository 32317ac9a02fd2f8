/*
 * Dismisses the dialog passed in and changes nothing else on the registration screen; dismiss,
 * unlike cancel, does not fire the dialog's cancel listener.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.RegisterActivity;

public class DialogDismissListener3
    implements android.view.View.OnClickListener
{

    final RegisterActivity activity;
    final Dialog dialog;

    public DialogDismissListener3(RegisterActivity registeractivity, Dialog dialog1)
    {
        activity = registeractivity;
        dialog = dialog1;
    }

    @Override
    public void onClick(View view)
    {
        dialog.dismiss();
    }
}
