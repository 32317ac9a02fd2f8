/*
 * Opens the birthday picker dialog on the registration screen and keeps no state besides the
 * activity reference.
 */
package unnamed;

import android.view.View;

import dy.job.RegisterActivity;

public class DatePickListener
    implements android.view.View.OnClickListener
{

    final RegisterActivity activity;

    public DatePickListener(RegisterActivity registeractivity)
    {
        activity = registeractivity;
    }

    @Override
    public void onClick(View view)
    {
        RegisterActivity.showBirthdayDialogFor(activity);
    }
}
