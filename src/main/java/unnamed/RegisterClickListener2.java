/*
 * Asks the registration screen to show its discard dialog and does nothing else.
 */
package unnamed;

import android.view.View;

import dy.job.RegisterActivity;

public class RegisterClickListener2
    implements android.view.View.OnClickListener
{

    final RegisterActivity activity;

    public RegisterClickListener2(RegisterActivity registeractivity)
    {
        activity = registeractivity;
    }

    @Override
    public void onClick(View view)
    {
        RegisterActivity.showDiscardDialogFor(activity);
    }
}
