/*
 * Click listener that hands off to the account activity's static logout dialog method, so the
 * dialog decides what happens next.
 */
package unnamed;

import android.view.View;

import dy.job.AcountActivity;

public class AccountActionListener implements View.OnClickListener
{
    final AcountActivity activity;

    public AccountActionListener(AcountActivity activity){
        this.activity=activity;
    }

    public void onClick(View view)
    {
        AcountActivity.showLogoutDialog(activity);
    }
}
