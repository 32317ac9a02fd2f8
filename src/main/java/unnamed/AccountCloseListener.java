/*
 * Click listener that closes the account screen by finishing its activity, without saving anything
 * first.
 */
package unnamed;

import android.view.View;

import dy.job.AcountActivity;

public class AccountCloseListener implements View.OnClickListener
{
    final AcountActivity activity;

    public AccountCloseListener(AcountActivity activity){
        this.activity=activity;
    }

    public void onClick(View view)
    {
        activity.finish();
    }
}
