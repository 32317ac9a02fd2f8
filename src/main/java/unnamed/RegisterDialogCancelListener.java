/*
 * Cancels the given dialog; cancel, unlike dismiss, also runs any OnCancelListener set on it
 * before the dialog closes.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.RegisterActivity;

public class RegisterDialogCancelListener
    implements android.view.View.OnClickListener
{

    final RegisterActivity activity;
    final Dialog dialog;

    public RegisterDialogCancelListener(RegisterActivity registeractivity, Dialog dialog1)
    {
        activity = registeractivity;
        dialog = dialog1;
    }

    @Override
    public void onClick(View view)
    {
        dialog.cancel();
    }
}
