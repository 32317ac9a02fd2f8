/*
 * Click listener that finishes the account activity, behaving the same as AccountCloseListener.
 */
package unnamed;

import android.view.View;

import dy.job.AcountActivity;

public class AccountFinishListener implements View.OnClickListener
{
    final AcountActivity activity;

    public AccountFinishListener(AcountActivity activity){
        this.activity=activity;
    }

    public void onClick(View view)
    {
        activity.finish();
    }
}
