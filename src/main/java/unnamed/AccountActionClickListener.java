/*
 * Click listener that asks the account activity to open its birthday dialog, passing along the
 * activity it was built with.
 */
package unnamed;

import android.view.View;

import dy.job.AcountActivity;

public class AccountActionClickListener implements View.OnClickListener
{
    final AcountActivity activity;

    public AccountActionClickListener(AcountActivity activity){
        this.activity=activity;
    }

    public void onClick(View view)
    {
        AcountActivity.showBirthdayDialog(activity);
    }
}
